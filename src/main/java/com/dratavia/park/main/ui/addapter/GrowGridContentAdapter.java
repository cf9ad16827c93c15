/*
 * Lays out a list of products as equally sized cells. Each cell binds an image, a title, a
 * ¥-prefixed price, a struck-through original price and a new-product badge. It also shows
 * discount tags and a divider strip whose side widths alternate by position. The product list is
 * copied once in the constructor. Each bind reads the product at its position, wires a click that
 * opens one of two detail screens, and then sizes the divider through bindDivider and
 * applyDimension.
 */
package com.dratavia.park.main.ui.addapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.discount.ui.adapter.DiscountTypeAdapter;
import com.dratavia.park.main.model.model.GrowProductDetailBean;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GrowGridContentAdapter extends BaseSubAdapter {
	@BindView(R.id.img_item_grid_shop_icon)
	FrescoImageView imgItemGridShopIcon;
	@BindView(R.id.tv_item_grid_shop_name)
	TextView tvItemGridShopName;
	@BindView(R.id.tv_item_shop_price)
	TextView tvItemShopPrice;
	@BindView(R.id.tv_item_origin_price)
	TextView tvItemOriginPrice;
	@BindView(R.id.img_product_new)
	ImageView imgProductNew;
	@BindView(R.id.rv_discount_type)
	RecyclerView rvDiscountType;
	@BindView(R.id.rl_div_layout)
	RelativeLayout rlDivLayout;
	@BindView(R.id.view_v_left)
	View vLeft;
	@BindView(R.id.view_v_right)
	View vRight;

	private Context mContext;
	private List<GrowProductDetailBean> productList = new ArrayList<>();

	/**
	 * Passes the list size as the count argument and gives each cell full width and a 210dp
	 * height. The count is fixed here, so the copied list and the count stay in step.
	 */
	public GrowGridContentAdapter(Context context, LayoutHelper layoutHelper, List<GrowProductDetailBean> productList) {
		super(context, layoutHelper, productList.size(), new VirtualLayoutManager.LayoutParams
				(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 210)));
		this.mContext = context;
		// Copies the caller's items instead of keeping the caller's list, so later changes to that
		// list do not reach this adapter.
		this.productList.clear();
		this.productList.addAll(productList);
	}

	@Override
	public int getItemViewType(int position) {
		return 516;
	}


	@Override
	public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		partView = mLayoutInflater.inflate(R.layout.grow_grid_content_item, parent, false);
		holder = new BaseSubViewHolder(partView);
		return holder;
	}

	@Override
	protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, final int position, int offsetTotal) {
		ButterKnife.bind(this, holder.itemView);
		if (productList == null || productList.size() <= 0) {
			return;
		}

		// A null product skips the whole bind, so the recycled row keeps whatever it showed
		// before.
		final GrowProductDetailBean productBean = productList.get(position);
		if (productBean == null) return;
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A card_open value of 1 opens the card detail screen; any other value opens the
				// regular detail screen. Both pass the code as a string with product_from_cart set
				// to false and then log the same analytics event.
				if (productBean.getCard_open() == 1) {
					Intent intent = new Intent(mContext, ProductCardDetailActivity.class);
					intent.putExtra("product_id", "" + productBean.getCode());
					intent.putExtra("product_from_cart", false);
					mContext.startActivity(intent);
				} else {
					Intent intent = new Intent(mContext, ProductDetailActivity.class);
					intent.putExtra("product_id", "" + productBean.getCode());
					intent.putExtra("product_from_cart", false);
					mContext.startActivity(intent);
				}
				MobclickAgent.onEvent(mContext, "Discover_product");
			}
		});

		imgItemGridShopIcon.setImageURL(productList.get(position).getImage());
		tvItemGridShopName.setText(productList.get(position).getTitle());
		tvItemShopPrice.setText("¥" + productList.get(position).getStart_price());
		if (!StringUtils.isEmpty(productList.get(position).getOriginal_price())) {
			tvItemOriginPrice.setText("¥" + productList.get(position).getOriginal_price());
			// setFlags replaces all paint flags with strike-through plus anti-aliasing.
			tvItemOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		} else {
			tvItemOriginPrice.setText("");
		}
		if (productBean.getIs_new() == 1) {
			imgProductNew.setVisibility(View.VISIBLE);
		} else {
			imgProductNew.setVisibility(View.GONE);
		}

		// Hides the original price when it is not above the start price. With start "129" and
		// original "99" the compare gives 1, so it is hidden; "99.0" against "99" gives 0 because
		// BigDecimal compareTo ignores scale, so it is also hidden. INVISIBLE keeps the space it
		// takes in the layout.
		if (!StringUtils.isEmpty(productBean.getStart_price()) && !StringUtils.isEmpty(productBean.getOriginal_price())
				&& comparePrice(productBean.getStart_price(), productBean.getOriginal_price()) >= 0) {
			tvItemOriginPrice.setVisibility(View.INVISIBLE);
		} else {
			tvItemOriginPrice.setVisibility(View.VISIBLE);
		}

		List<String> typeList = new ArrayList<>();
		if (productBean.getPromotion() != null) {
			// Promotion codes arrive comma-separated. A null value becomes the single entry "-1"
			// for the tag adapter.
			String[] types = productBean.getPromotion().split(",");
			for (int i = 0; i < types.length; i++) {
				typeList.add(types[i]);
			}
		} else {
			typeList.add("-1");
		}
		// A new tag adapter is built on every bind, so a recycled row never keeps the previous
		// product's tags.
		DiscountTypeAdapter typeAdapter = new DiscountTypeAdapter(mContext, typeList);
		rvDiscountType.setAdapter(typeAdapter);
		typeAdapter.notifyDataSetChanged();

		bindDivider(position);

	}

	// Compares prices numerically, falling back to text order for non-numeric values
	private int comparePrice(String startPrice, String originalPrice) {
		// Both values are trimmed before parsing. "1,000" against "999" fails to parse, and text
		// order then returns a negative value because '1' sorts before '9'.
		try {
			return new BigDecimal(startPrice.trim()).compareTo(new BigDecimal(originalPrice.trim()));
		} catch (NumberFormatException e) {
			return startPrice.compareTo(originalPrice);
		}
	}

	/**
	 * Hides the divider strip for the last item and sometimes for the second-to-last item. The
	 * second-to-last is hidden when the count is 3 or less, or when it is even. With 4 items,
	 * positions 2 and 3 are hidden. With 5 items, only position 4 is hidden. Visible strips get
	 * side widths by parity: even positions get a 1dp right side and a 2dp left side, odd
	 * positions the reverse.
	 */
	private void bindDivider(int position) {

		boolean hideLastSecondItemDivider = false;
		if (position == getItemCount() - 2) {
			hideLastSecondItemDivider = true;
			if (getItemCount() > 3) {
				if (getItemCount() % 2 != 0) {
					hideLastSecondItemDivider = false;
				}
			}
		}

		if (position == getItemCount() - 1 || hideLastSecondItemDivider) {
			rlDivLayout.setVisibility(View.GONE);
		} else {
			rlDivLayout.setVisibility(View.VISIBLE);
			// The casts assume both side views sit directly inside a RelativeLayout.
			RelativeLayout.LayoutParams vRightParams = (RelativeLayout.LayoutParams) vRight.getLayoutParams();
			RelativeLayout.LayoutParams vLeftParams = (RelativeLayout.LayoutParams) vLeft.getLayoutParams();

			if (position == 0) {
				vRightParams.width = applyDimension(1);
				vLeftParams.width = applyDimension(2);

			} else if (position == 1) {
				vRightParams.width = applyDimension(2);
				vLeftParams.width = applyDimension(1);
			} else {
				if ((position % 2) == 0) {
					vRightParams.width = applyDimension(1);
					vLeftParams.width = applyDimension(2);
				} else {
					vRightParams.width = applyDimension(2);
					vLeftParams.width = applyDimension(1);
				}
			}

			vRight.setLayoutParams(vRightParams);
			vRight.requestLayout();


			vLeft.setLayoutParams(vLeftParams);
			vLeft.requestLayout();
		}

	}


	private int applyDimension(int dpValue) {
		// The cast truncates, so at density 1.5, 1dp becomes 1px and 2dp becomes 3px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, mContext.getResources()
				.getDisplayMetrics());
	}
}
