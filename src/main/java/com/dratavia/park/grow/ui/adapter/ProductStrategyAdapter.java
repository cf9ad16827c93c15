/*
 * Shows a list of RaidersIndexBean entries as device-wide images at a 2:1 ratio, all using one row
 * layout. Taps on an image are reported to an optional OnItemClickListener with the row's position
 * and item.
 */
package com.dratavia.park.grow.ui.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.grow.model.model.RaidersIndexBean;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

public class ProductStrategyAdapter extends BaseAdapter<RaidersIndexBean, ProductStrategyAdapter.ProfessionalEvaluationProductViewHolder> {
	private Context context;
	private OnItemClickListener onItemClickListener;
	private String selectName;

	public ProductStrategyAdapter(Context context, List<RaidersIndexBean> list) {
		this(context,list,null);
		this.context=context;
	}

	public ProductStrategyAdapter(Context context, List<RaidersIndexBean> list,OnItemClickListener listener) {
		super(context, list);
		this.context=context;
		this.onItemClickListener=listener;
	}

	@Override
	public ProfessionalEvaluationProductViewHolder getViewHolder(View view, int viewType) {
		return new ProfessionalEvaluationProductViewHolder(view);
	}

	@Override
	public void onBindItem(ProfessionalEvaluationProductViewHolder holder,  final RaidersIndexBean data, final int position) throws ParseException {

		// A null item leaves the holder as it was, keeping the image and listener from whatever it
		// last showed.
		if(data!=null){
			holder.ivProduct.setAspectRatio(2f);
			// The request size is the device width by half of it, matching the 2:1 aspect ratio
			// set above. For example, a width of 1080 gives 1080 by 540.
			holder.ivProduct.resize(DensityUtils.getDeviceWidth(context),DensityUtils.getDeviceWidth(context)/2).setImageURL(data.getImage());
			// position is captured at bind time, so the value reported is the position the row had
			// when it was last bound.
			holder.ivProduct.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// the two-argument constructor leaves the listener unset
					if (onItemClickListener != null) {
						onItemClickListener.onItemClick(v,position,data);
					}
				}
			});
		}
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.layout_item_product_strategy;
	}

	/**
	 * An inner, non-static class, so each holder keeps a reference to its adapter. Its ivProduct
	 * field is assigned by the matching _ViewBinding class.
	 */
	class ProfessionalEvaluationProductViewHolder extends BaseViewHolder {

		@BindView(R.id.iv_product)
		ParkFrescoImageView ivProduct;

		public ProfessionalEvaluationProductViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Supplied through the three-argument constructor. It receives the tapped image view, the
	 * bound position and the item.
	 */
	public interface OnItemClickListener {
		void onItemClick(View view, int position, RaidersIndexBean bean);
	}

}
