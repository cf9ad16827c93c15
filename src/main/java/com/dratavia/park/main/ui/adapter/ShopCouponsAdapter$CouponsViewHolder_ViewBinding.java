/*
 * Binds the three text views of ShopCouponsAdapter's coupon holder by id, and nulls them on
 * unbind, which may run only once.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class ShopCouponsAdapter$CouponsViewHolder_ViewBinding implements Unbinder {
  private ShopCouponsAdapter.CouponsViewHolder target;

  @UiThread
  public ShopCouponsAdapter$CouponsViewHolder_ViewBinding(ShopCouponsAdapter.CouponsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the row lacks the id or the view is not a
    // TextView.
    target.tvFull = Utils.findRequiredViewAsType(source, R.id.tv_full, "field 'tvFull'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponsAdapter.CouponsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.tvFull = null;
    target.tvSubtitle = null;
    target.tvDesc = null;
  }
}
