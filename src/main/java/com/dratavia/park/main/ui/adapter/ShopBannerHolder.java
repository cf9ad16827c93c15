/*
 * Builds one banner page. createView inflates the page layout and records half the device width.
 * UpdateUI loads the item's cover picture at that width and half as tall, then routes taps on the
 * picture to the item-click listener with the page position and data. createView must run before
 * UpdateUI, since both the picture field and width are set there.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.view.View;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.viewpager.banner.holder.Holder;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.SpecialBean;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ShopBannerHolder implements Holder<SpecialBean> {
	private ParkFrescoImageView picture;
	int width;

	private OnItemClickListener onClickListener;

	public ShopBannerHolder(OnItemClickListener onItemClickListener) {
		onClickListener = onItemClickListener;
	}

	@Override
	public View createView(Context context) {
		width = (int) (DensityUtils.getDeviceWidth(context.getApplicationContext()) / 2f);
		View view = View.inflate(context, R.layout.layout_shop_banner_item, null);
		picture = (ParkFrescoImageView)view.findViewById(R.id.iv_pic);
		return view;
	}

	@Override
	public void UpdateUI(Context context, final int position, final SpecialBean data) {
		// For example, a device 1080 px wide gives width 540 and height 270. An empty cover URL
		// leaves the picture unchanged.
		int height = (int) (width / 2f);
		if(!StringUtils.isEmpty(data.getCover_pic())){
			picture.resize(width, height).setImageURL(data.getCover_pic());
		}
		if (onClickListener != null) {
			picture.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The listener is checked again at tap time because setOnClickListener can
					// replace it with null after binding.
					if (onClickListener != null) {
						onClickListener.onItemClick(position, data);
					}
				}
			});
		}
	}

	public void setOnClickListener(OnItemClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(int position, SpecialBean specialBean);
	}
}
