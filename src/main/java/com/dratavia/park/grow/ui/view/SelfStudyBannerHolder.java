/*
 * Holds one banner page. createView inflates the layout and keeps its image view, so it must run
 * before UpdateUI. UpdateUI loads the bean's URL or resource into that view at half the screen
 * size. If a listener has been set, taps report the page position.
 */
package com.dratavia.park.grow.ui.view;

import android.content.Context;
import android.view.View;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.viewpager.banner.holder.Holder;
import com.dratavia.park.R;
import com.dratavia.park.grow.model.model.SelfStudyBannerBean;

/**
 * 文件描述：自主学习头部广告图   Holder
 */

public class SelfStudyBannerHolder implements Holder<SelfStudyBannerBean> {

	/**
	 * Set only by createView; each holder keeps one image view.
	 */
	private FrescoImageView picture;

	//响应点击事件
	private OnItemClickListener onClickListener;

	@Override
	public View createView(Context context) {
		View v = View.inflate(context, R.layout.layout_banner_self_study, null);
		picture = (FrescoImageView) v.findViewById(R.id.iv_pic);
		return v;
	}

	@Override
	public void UpdateUI(Context context, final int position, SelfStudyBannerBean data) {
		//根据屏幕大小与否进行宽高设定
		int width = DensityUtils.getDeviceWidth(context) / 2;
		// Half the device width and height, for example 540 by 960 on a 1080 by 1920 screen.
		int height = DensityUtils.getDeviceHeight(context) / 2;
		// A non-empty URL wins over the resource id; if the URL is empty and the id is 0, the
		// image is left as it was.
		if (!StringUtils.isEmpty(data.getUrl()))
			picture.resize(width, height).setImageURL(data.getUrl());
		else if (data.getRes() != 0) {
			picture.resize(width, height).setImageRes(data.getRes());
		}
		// Only a listener set before UpdateUI gets attached; setting one later has no effect until
		// the next UpdateUI.
		if (onClickListener != null) {
			picture.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Checks again at tap time, so clearing the field later makes taps do nothing.
					if (onClickListener != null) {
						onClickListener.onItemClick(v, position);
					}
				}
			});
		}
	}

	public void setOnClickListener(OnItemClickListener listener) {
		this.onClickListener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}
}
