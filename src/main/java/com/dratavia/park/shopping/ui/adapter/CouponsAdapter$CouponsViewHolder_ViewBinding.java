/*
 * Fills a coupon row holder's check box and its title, deduction and expiry texts from the row
 * view passed in, and unbind sets them back to null. No clicks are bound here, because the adapter
 * attaches the row's click listener.
 */
package com.dratavia.park.shopping.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds one CouponsViewHolder. It has no parent binding, so neither method chains to one.
 */
public class CouponsAdapter$CouponsViewHolder_ViewBinding implements Unbinder {
	private CouponsAdapter.CouponsViewHolder target;

	@UiThread
	public CouponsAdapter$CouponsViewHolder_ViewBinding(CouponsAdapter.CouponsViewHolder target, View source) {
		this.target = target;

		// Throws IllegalStateException, naming the field, if the row layout has no view with this
		// id or the view has the wrong type.
		target.cbCoupon = Utils.findRequiredViewAsType(source, R.id.cb_coupon, "field 'cbCoupon'", CheckBox.class);
		target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
		target.tvCouponDeduct = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deduct, "field 'tvCouponDeduct'", TextView.class);
		target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CouponsAdapter.CouponsViewHolder target = this.target;
		// A second call to unbind throws, because the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cbCoupon = null;
		target.tvCouponTitle = null;
		target.tvCouponDeduct = null;
		target.tvCouponTime = null;
	}
}
