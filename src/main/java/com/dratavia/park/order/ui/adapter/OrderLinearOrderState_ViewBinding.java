/*
 * Looks up five order-summary views (total price, total count, combined text, left and right
 * buttons) inside a source view and stores them in the fields of an OrderLinearOrderState target.
 * unbind clears them again. The constructor has to run before the target reads those fields, and
 * unbind works only once per binding object.
 */
package com.dratavia.park.order.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class OrderLinearOrderState_ViewBinding implements Unbinder {
  private OrderLinearOrderState target;

  @UiThread
  public OrderLinearOrderState_ViewBinding(OrderLinearOrderState target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout without all five ids cannot be bound.
    target.tvItemOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_order_total_price, "field 'tvItemOrderTotalPrice'", TextView.class);
    target.tvItemOrderTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_item_order_total_num, "field 'tvItemOrderTotalNum'", TextView.class);
    target.tvItemOrderCombined = Utils.findRequiredViewAsType(source, R.id.tv_item_order_combined, "field 'tvItemOrderCombined'", TextView.class);
    target.btnItemOrderLeft = Utils.findRequiredViewAsType(source, R.id.btn_item_order_left, "field 'btnItemOrderLeft'", Button.class);
    target.btnItemOrderRight = Utils.findRequiredViewAsType(source, R.id.btn_item_order_right, "field 'btnItemOrderRight'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLinearOrderState target = this.target;
    // A second unbind throws here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the row's views once the row is
    // released.
    target.tvItemOrderTotalPrice = null;
    target.tvItemOrderTotalNum = null;
    target.tvItemOrderCombined = null;
    target.btnItemOrderLeft = null;
    target.btnItemOrderRight = null;
  }
}
