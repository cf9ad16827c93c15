/*
 * Connects a DiscountTypeAdapter view holder to its inflated row. The constructor looks up the
 * discount label TextView by id and stores it in the holder, and unbind later releases it.
 */
package com.dratavia.park.discount.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class DiscountTypeAdapter$DiscountTypeViewHolder_ViewBinding implements Unbinder {
  private DiscountTypeAdapter.DiscountTypeViewHolder target;

  /**
   * Binding happens once per holder, when it is created from the row view passed as source.
   */
  @UiThread
  public DiscountTypeAdapter$DiscountTypeViewHolder_ViewBinding(
      DiscountTypeAdapter.DiscountTypeViewHolder target, View source) {
    this.target = target;

    target.tvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tvDiscountType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountTypeAdapter.DiscountTypeViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscountType = null;
  }
}
