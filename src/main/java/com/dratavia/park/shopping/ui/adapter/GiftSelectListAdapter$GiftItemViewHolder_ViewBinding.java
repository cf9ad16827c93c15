/*
 * Binds the nine views of a gift list row onto a GiftItemViewHolder and releases them. The
 * constructor finds each view by id and casts it to the field's type, throwing when a view is
 * missing or has another type. unbind clears the same nine fields and throws if the binding was
 * already released. Every view found here needs a matching null in unbind, or the holder keeps a
 * reference after release.
 */
package com.dratavia.park.shopping.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class GiftSelectListAdapter$GiftItemViewHolder_ViewBinding implements Unbinder {
	private GiftSelectListAdapter.GiftItemViewHolder target;

	@UiThread
	public GiftSelectListAdapter$GiftItemViewHolder_ViewBinding(GiftSelectListAdapter.GiftItemViewHolder target,
			View source) {
		this.target = target;

		target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
		target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
		// The field is typed as ParkFrescoImageView, so the layout's img_item must be that widget
		// rather than a plain ImageView.
		target.ivItem = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'ivItem'", ParkFrescoImageView.class);
		target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_gift_indicator, "field 'ivIndicator'", ImageView.class);
		target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvSpecific = Utils.findRequiredViewAsType(source, R.id.tv_specific, "field 'tvSpecific'", TextView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
		target.tvNoSku = Utils.findRequiredViewAsType(source, R.id.tv_no_sku, "field 'tvNoSku'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GiftSelectListAdapter.GiftItemViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Target is nulled before the fields are cleared, so a repeated call fails at the null
		// check above.
		this.target = null;

		target.tvEmpty = null;
		target.cbItem = null;
		target.ivItem = null;
		target.ivIndicator = null;
		target.tvNum = null;
		target.tvName = null;
		target.tvSpecific = null;
		target.tvPrice = null;
		target.tvNoSku = null;
	}
}
