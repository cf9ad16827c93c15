/*
 * Fills a fee row holder's title and amount texts from the row view, and unbind sets both back to
 * null. The class has no parent binding and binds no clicks.
 */
package com.dratavia.park.shopping.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class SettleFeeDetailAdapter$SettleFeeDetailViewHolder_ViewBinding implements Unbinder {
	private SettleFeeDetailAdapter.SettleFeeDetailViewHolder target;

	@UiThread
	public SettleFeeDetailAdapter$SettleFeeDetailViewHolder_ViewBinding(
			SettleFeeDetailAdapter.SettleFeeDetailViewHolder target, View source) {
		this.target = target;

		// Throws IllegalStateException, naming the field, if the row layout has no TextView with
		// this id.
		target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
		target.tvFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_fee_value, "field 'tvFeeValue'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SettleFeeDetailAdapter.SettleFeeDetailViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// After this, a second call to unbind throws.
		this.target = null;

		target.tvFeeTitle = null;
		target.tvFeeValue = null;
	}
}
