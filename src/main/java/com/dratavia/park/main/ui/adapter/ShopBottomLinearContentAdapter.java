/*
 * Feeds one vlayout DelegateAdapter section with a row per product. The constructor copies the
 * products into a private list, and getItemCount and onBindViewHolder read from that copy.
 * bindToyContent fills the image, texts, prices, new badge and discount tags, then sets the tap
 * that opens a detail screen. The section is laid out by the LayoutHelper passed in, which
 * onCreateLayoutHelper hands back to vlayout.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.discount.ui.adapter.DiscountTypeAdapter;
import com.dratavia.park.main.ui.tools.ShopViewType;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表的适配器
 */
public class ShopBottomLinearContentAdapter extends DelegateAdapter.Adapter<ShopBottomLinearContentAdapter.BottomLinearViewHolder> {
	private Context mContext;
	private LayoutHelper layoutHelper;
	/**
	 * A private copy of the caller's products, so later changes to the caller's list do not show.
	 * A null argument makes addAll throw NullPointerException.
	 */
	private List<Product> mProducts;

	public ShopBottomLinearContentAdapter(Context context, LayoutHelper layoutHelper, List<Product> products) {
		mContext = context;
		this.layoutHelper = layoutHelper;
		mProducts = new ArrayList<>();
		mProducts.addAll(products);
	}

	@Override
	public int getItemCount() {
		return mProducts.size();
	}

	@Override
	public BottomLinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.product_item_list, parent, false);
		return new BottomLinearViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final BottomLinearViewHolder holder, int position) {
		final Product product = mProducts.get(position);
		if (product == null) return;
		bindToyContent(holder, product);
	}

	private void bindToyContent(final BottomLinearViewHolder holder,
	                            final Product product) {
		if (!StringUtils.isEmpty(product.getImage())) {
			holder.ivImage.setImageURL(product.getImage());
		}
		holder.tvName.setText(product.getTitle());
		holder.tvDesc.setText(product.getDesc());
		// Prices are shown as text behind the yuan sign; for example, a start price "99" becomes
		// "¥99".
		holder.tvPrice.setText("¥" + product.getStart_price());
		// Visibility is set in both branches, so a recycled row never keeps the previous product's
		// badge.
		if(product.getIs_new() == 1){
			holder.imgProductNew.setVisibility(View.VISIBLE);
		}else {
			holder.imgProductNew.setVisibility(View.GONE);
		}
		if (!StringUtils.isEmpty(product.getOriginal_price())) {
			holder.tvOriginPrice.setVisibility(View.VISIBLE);
			holder.tvOriginPrice.setText("¥" + product.getOriginal_price());
			// setFlags replaces every paint flag with strike-through plus anti-aliasing.
			holder.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			// The struck original price is hidden when the start price is equal to or above the
			// original price, compared as numbers.
			if (!StringUtils.isEmpty(product.getStart_price()) && !StringUtils.isEmpty(product.getOriginal_price()) && DecimalUtil.comparePrice(product.getStart_price(), product.getOriginal_price()) >= 0) {
				// For example, a start price of 120 against an original of 99 hides the struck
				// price. INVISIBLE keeps its space, so the row does not shift.
				holder.tvOriginPrice.setVisibility(View.INVISIBLE);
			}
		} else {
			holder.tvOriginPrice.setVisibility(View.INVISIBLE);
		}

		// Tags are copied into a new list that stays empty when the product has none.
		// DiscountTypeAdapter therefore never receives null.
		List<String> tags = new ArrayList<>();
		if (product.getTags() != null && product.getTags().size() > 0) {
			tags.addAll(product.getTags());
		}
		DiscountTypeAdapter discountTypeAdapter = new DiscountTypeAdapter(mContext, tags);
		holder.rvDiscountType.setAdapter(discountTypeAdapter);
		discountTypeAdapter.notifyDataSetChanged();

		holder.rlContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Taps that isFastClick reports as too quick are ignored.
				if (!ViewUtils.isFastClick()) {

					// card_open == 1 routes to the card detail screen and any other value to the
					// normal detail screen. Both pass the product code as "product_id".
					if (product.getCard_open() == 1) {
						Intent intent = new Intent(mContext, ProductCardDetailActivity.class);
						intent.putExtra("product_id", product.getCode());
						mContext.startActivity(intent);
					} else {
						Intent intent = new Intent(mContext, ProductDetailActivity.class);
						intent.putExtra("product_id", product.getCode());
						mContext.startActivity(intent);
					}
				}
			}
		});
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		// Returns the helper given to the constructor, which vlayout uses to place this section's
		// rows.
		return layoutHelper;
	}

	class BottomLinearViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_image)
		ParkFrescoImageView ivImage;
		@BindView(R.id.img_product_new)
		ImageView imgProductNew;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.tv_desc)
		TextView tvDesc;
		@BindView(R.id.tv_price)
		TextView tvPrice;
		@BindView(R.id.tv_origin_price)
		TextView tvOriginPrice;
		@BindView(R.id.rv_discount_type)
		BaseRecyclerView rvDiscountType;
		@BindView(R.id.rl_container)
		RelativeLayout rlContainer;

		public BottomLinearViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Every item shares view type TYPE_TOY_CONTENT, which differs from the 259 and 260 used by
		// GrowLinearContentAdapter.
		return ShopViewType.TYPE_TOY_CONTENT;
	}
}
