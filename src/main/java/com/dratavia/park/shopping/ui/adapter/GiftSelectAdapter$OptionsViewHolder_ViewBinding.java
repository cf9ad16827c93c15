/*
 * Binds the gift option row's label and divider onto an OptionsViewHolder and clears them again in
 * unbind. Each lookup throws if its id is missing from the row view.
 */
package com.dratavia.park.shopping.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class GiftSelectAdapter$OptionsViewHolder_ViewBinding implements Unbinder {
	private GiftSelectAdapter.OptionsViewHolder target;

	@UiThread
	public GiftSelectAdapter$OptionsViewHolder_ViewBinding(GiftSelectAdapter.OptionsViewHolder target,
			View source) {
		this.target = target;

		target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
		target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
	}

	@Override
	@CallSuper
	public void unbind() {
		GiftSelectAdapter.OptionsViewHolder target = this.target;
		// Clearing target right after this check makes any second unbind call throw here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvGift = null;
		target.divider = null;
	}
}
