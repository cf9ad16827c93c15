/*
 * Points the five view fields of CartGridPromoteAdapter at views found by id in a row, and nulls
 * them on unbind. The adapter binds again on every onBind, so each call overwrites the previous
 * row's views held in the same fields.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class CartGridPromoteAdapter_ViewBinding implements Unbinder {
  private CartGridPromoteAdapter target;

  @UiThread
  public CartGridPromoteAdapter_ViewBinding(CartGridPromoteAdapter target, View source) {
    this.target = target;

    // Each lookup fails with an exception if its id is missing or the view is of another type, so
    // layout_extra_product_item must contain all five.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.rvDiscountType = Utils.findRequiredViewAsType(source, R.id.rv_discount_type, "field 'rvDiscountType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartGridPromoteAdapter target = this.target;
    // A second unbind on the same instance throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.rvDiscountType = null;
  }
}
