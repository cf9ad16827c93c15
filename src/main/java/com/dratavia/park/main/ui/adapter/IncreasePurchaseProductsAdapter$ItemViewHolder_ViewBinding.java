/*
 * Finds the image, name, price and base-price views of one product item by id inside the given
 * root view and stores them in the holder's fields, and unbind sets those fields back to null. The
 * constructor must run before unbind. Each lookup throws if the view is missing or has another
 * type.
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

public class IncreasePurchaseProductsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private IncreasePurchaseProductsAdapter.ItemViewHolder target;

  @UiThread
  public IncreasePurchaseProductsAdapter$ItemViewHolder_ViewBinding(
      IncreasePurchaseProductsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncreasePurchaseProductsAdapter.ItemViewHolder target = this.target;
    // The target is copied to a local and the field cleared before the holder's views are nulled,
    // so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvDiscountPrice = null;
  }
}
