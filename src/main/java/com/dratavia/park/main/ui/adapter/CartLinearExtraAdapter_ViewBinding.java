/*
 * Butter Knife binding that writes four view fields of CartLinearExtraAdapter from a root view the
 * caller supplies, and clears them again in unbind.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

/**
 * Binds CartLinearExtraAdapter's views. unbind reverses it.
 */
public class CartLinearExtraAdapter_ViewBinding implements Unbinder {
  private CartLinearExtraAdapter target;

  @UiThread
  public CartLinearExtraAdapter_ViewBinding(CartLinearExtraAdapter target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is of another class. The message names
    // the field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
    target.tvExtraAdd = Utils.findRequiredViewAsType(source, R.id.tv_extra_add, "field 'tvExtraAdd'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartLinearExtraAdapter target = this.target;
    // target is nulled on the first unbind, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the adapter itself lives on.
    target.ivImage = null;
    target.tvExtraAdd = null;
    target.tvNewPrice = null;
    target.tvOldPrice = null;
  }
}
