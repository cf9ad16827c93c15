/*
 * Shows the products of an order as list rows and sends taps on a row or its refund buttons to the
 * matching screen. onBindItem fills a recycled holder from one OrderProductBean: image, name, sku,
 * quantity, price, an optional points row, and refund controls chosen by productType and the
 * product's refund and gift flags. Because holders are reused, the branches set visibility
 * explicitly. The clickable flag and productType are plain fields read during bind and click, so
 * setProductType must be called before rows are bound to affect them.
 */
package com.dratavia.park.order.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.order.model.model.IntegralModel;
import com.dratavia.park.order.model.model.OrderProductBean;
import com.dratavia.park.order.ui.activity.OrderDetailActivity;
import com.dratavia.park.sale.model.model.SaleApplyModel;
import com.dratavia.park.sale.ui.activity.SaleAfterDetailActivity;
import com.dratavia.park.sale.ui.activity.SaleSingleApplyActivity;

import java.text.ParseException;
import java.util.List;

public class MyOrderAdapter extends BaseAdapter<OrderProductBean, MyOrderAdapter.MyOrderViewHolder> {

	private int background;
	private Context context;
	/**
	 * When true, tapping a row does nothing; the detail screen opens only while it is false, the
	 * default from the two-argument constructor.
	 */
	private boolean clickable;
	/**
	 * Selects the refund layout: 1 shows at most a status text, any other value shows the refund
	 * button or a status button.
	 */
	private int productType;

	public MyOrderAdapter(Context context, List<OrderProductBean> datas) {
		super(context, datas);
		this.context = context;
	}

	public MyOrderAdapter(Context context, List<OrderProductBean> datas, boolean clickable) {
		super(context, datas);
		this.context = context;
		this.clickable = clickable;
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.layout_item_me_my_order;
	}

	@Override
	public MyOrderViewHolder getViewHolder(View view, int viewType) {
		return new MyOrderViewHolder(view);
	}

	@Override
	public void onBindItem(MyOrderViewHolder holder, final OrderProductBean productBean, int position) throws ParseException {
		// A null item binds nothing, leaving whatever the recycled holder last showed.
		if (productBean != null) {
			// Both badges are reset first so a reused holder never keeps a badge from its previous
			// product.
			holder.imgAddShop.setVisibility(View.GONE);
			holder.imgGiftShop.setVisibility(View.GONE);
			holder.imgItemOrder.setImageURL(productBean.getIcon());
			holder.tvItemOrderName.setText(productBean.getProduct_name());
			holder.tvItemOrderSpecific.setText(productBean.getSku());
			// A quantity of 3 renders as x3.
			holder.tvItemOrderNum.setText("x" + productBean.getQuantity());
			// is_gift equal to 1 marks a gift: the badge shows and both refund buttons are hidden.
			if (productBean.getIs_gift()==1){
				holder.imgGiftShop.setVisibility(View.VISIBLE);
				setGiftProductView(holder);
			}
			IntegralModel point_data = productBean.getPoint_data();
			// The points row shows only for a non-null type; a type other than normal or
			// time_limit hides it again in the default case, though the number is still written.
			if (point_data!=null&&point_data.getType()!=null){
				holder.llIntegral.setVisibility(View.VISIBLE);
				switch (point_data.getType()){
					case "normal":
						holder.tvIntegralType.setText("积分");
						break;
					case "time_limit":
						holder.tvIntegralType.setText("限时积分");
						break;
					default:
						holder.llIntegral.setVisibility(View.GONE);
				}
				holder.tvIntegralNum.setText(String.valueOf(point_data.getCurrent_point()));
			}else {
				holder.llIntegral.setVisibility(View.GONE);
			}

			// Whatever the getter returns is appended unformatted after a yuan sign.
			holder.tvItemOrderPrice.setText("¥" + productBean.getOrigin_price());

			// Type 1 never shows the status button; a non-empty refund status name appears as
			// plain text, and gifts hide that text as well.
			if (productType == 1) {
				if (!StringUtils.isEmpty(productBean.getRefund_status_name())){
					holder.btnRefundsState.setVisibility(View.GONE);
					holder.tvRefundsState.setVisibility(View.VISIBLE);
					holder.tvRefundsState.setText(productBean.getRefund_status_name());
				}else{
					holder.btnRefundsState.setVisibility(View.GONE);
					holder.tvRefundsState.setVisibility(View.GONE);
				}
				if (productBean.getIs_gift()==1){
					setGiftProductView(holder);
					holder.tvRefundsState.setVisibility(View.GONE);
				}
			} else {
				// Otherwise a refundable product gets the refund button, and a non-refundable one
				// with a status name gets a status button that opens the after-sale detail.
				if (productBean.getIs_allow_refund()==1){
					holder.btnRefundsState.setVisibility(View.GONE);
					holder.tvRefundsState.setVisibility(View.GONE);
					holder.btnRefunds.setVisibility(View.VISIBLE);
					if (productBean.getIs_gift()==1){
						setGiftProductView(holder);
					}
				}else {
					holder.btnRefunds.setVisibility(View.GONE);
					holder.tvRefundsState.setVisibility(View.GONE);
					if (!StringUtils.isEmpty(productBean.getRefund_status_name())){
						holder.btnRefundsState.setVisibility(View.VISIBLE);
						holder.btnRefundsState.setText(productBean.getRefund_status_name());
					}else {
						holder.btnRefundsState.setVisibility(View.GONE);
					}
					if (productBean.getIs_gift()==1){
						setGiftProductView(holder);
					}
				}
			}

			// A new listener is set on every bind so the captured productBean matches the row's
			// current item.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!clickable) {
						Intent intent = new Intent(context, OrderDetailActivity.class);
						intent.putExtra("order_id", productBean.getOrder_id());
						context.startActivity(intent);
					}
				}
			});

			// Status text is written again regardless of branch; it only shows where a branch made
			// the button visible.
			holder.btnRefundsState.setText(productBean.getRefund_status_name());
			holder.btnRefunds.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Builds a single-product request with type 2 and the order, sku and
					// order-product ids, and opens the apply screen in apply mode with it.
					SaleApplyModel model = new SaleApplyModel();
					model.setOrder_id(productBean.getOrder_id());
					model.setType(2);
					model.setSku_id(productBean.getSku_id());
					model.setOrder_product_id(productBean.getId());
					Intent intent = new Intent(context, SaleSingleApplyActivity.class);
					intent.putExtra("sale_apply_type", "apply");
					intent.putExtra("sale_apply", model);
					context.startActivity(intent);
				}
			});
			holder.btnRefundsState.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The after-sale detail is keyed by order id, sku id and order-product id.
					Intent intent = new Intent(context, SaleAfterDetailActivity.class);
					intent.putExtra("order_id", productBean.getOrder_id());
					intent.putExtra("sku_id", productBean.getSku_id());
					intent.putExtra("order_product_id", productBean.getId());
					context.startActivity(intent);
				}
			});
		}
	}

	/**
	 * Affects rows bound after the call; rows already shown keep their layout until rebound.
	 */
	public void setProductType(int productType) {
		this.productType = productType;
	}

	// Gift products offer no refund actions
	private void setGiftProductView(MyOrderViewHolder holder){
		// Leaves tvRefundsState alone, so callers that need it hidden do that themselves, as the
		// productType 1 branch does.
		holder.btnRefundsState.setVisibility(View.GONE);
		holder.btnRefunds.setVisibility(View.GONE);
	}

	/**
	 * Fields are package-visible because the binding class assigns them directly by name.
	 */
	static class MyOrderViewHolder extends BaseViewHolder {
		@BindView(R.id.img_item_order)
		FrescoImageView imgItemOrder;
		@BindView(R.id.tv_item_order_name)
		TextView tvItemOrderName;
		@BindView(R.id.tv_item_order_specific)
		TextView tvItemOrderSpecific;
		@BindView(R.id.tv_item_order_price)
		TextView tvItemOrderPrice;
		@BindView(R.id.tv_item_order_num)
		TextView tvItemOrderNum;
		@BindView(R.id.ll_item_my_order_parent)
		LinearLayout llMyOrderParent;
		@BindView(R.id.img_add_shop)
		ImageView imgAddShop;
		@BindView(R.id.img_gift_shop)
		ImageView imgGiftShop;
		@BindView(R.id.btn_refunds)
		Button btnRefunds;
		@BindView(R.id.btn_refunds_state)
		Button btnRefundsState;
		@BindView(R.id.tv_refunds_state)
		TextView tvRefundsState;
		@BindView(R.id.ll_integral)
		LinearLayout llIntegral;
		@BindView(R.id.tv_integral_type)
		TextView tvIntegralType;
		@BindView(R.id.tv_integral_num)
		TextView tvIntegralNum;

		public MyOrderViewHolder(View view) {
			super(view);
		}
	}

}
