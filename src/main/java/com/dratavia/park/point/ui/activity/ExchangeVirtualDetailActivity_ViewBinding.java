/*
 * Binds the six views of the virtual exchange detail screen by id: it checks each view's type and
 * assigns it to the matching activity field, and unbind sets those fields to null again. The short
 * constructor looks views up under the window's decor view, so it only works once the content view
 * has been set. The parent class binds its views first and releases them last.
 */
package com.dratavia.park.point.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class ExchangeVirtualDetailActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
	private ExchangeVirtualDetailActivity target;

	@UiThread
	public ExchangeVirtualDetailActivity_ViewBinding(ExchangeVirtualDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ExchangeVirtualDetailActivity_ViewBinding(ExchangeVirtualDetailActivity target,
													 View source) {
		super(target, source);

		this.target = target;

		// Every lookup is required. A missing id, or a view of a different class, throws at bind
		// time with the quoted field name in the message, so no field is left null.
		target.tvExchangeDetail = Utils.findRequiredViewAsType(source, R.id.tv_exchange_detail, "field 'tvExchangeDetail'", TextView.class);
		target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", BaseRecyclerView.class);
		target.tvSpendPoints = Utils.findRequiredViewAsType(source, R.id.tv_spend_points, "field 'tvSpendPoints'", TextView.class);
		target.tvExchangeState = Utils.findRequiredViewAsType(source, R.id.tv_exchange_state, "field 'tvExchangeState'", TextView.class);
		target.llOrderState = Utils.findRequiredViewAsType(source, R.id.ll_order_state, "field 'llOrderState'", LinearLayout.class);
		target.tvViewCoupon = Utils.findRequiredViewAsType(source, R.id.tv_view_coupon, "field 'tvViewCoupon'", TextView.class);
	}

	@Override
	public void unbind() {
		ExchangeVirtualDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Once target is cleared, any later unbind call hits the exception above instead of
		// clearing the fields again.
		this.target = null;

		target.tvExchangeDetail = null;
		target.rvProductList = null;
		target.tvSpendPoints = null;
		target.tvExchangeState = null;
		target.llOrderState = null;
		target.tvViewCoupon = null;

		super.unbind();
	}
}
