/*
 * Fills the three order-time TextViews of an OrderLinearPlaceTimeAdapter from a row view and nulls
 * them on unbind. ButterKnife.bind on the adapter finds this class by its name and calls the
 * constructor with the row's itemView. The field names here must match the adapter's @BindView
 * fields.
 */
package com.dratavia.park.order.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class OrderLinearPlaceTimeAdapter_ViewBinding implements Unbinder {
  private OrderLinearPlaceTimeAdapter target;

  @UiThread
  public OrderLinearPlaceTimeAdapter_ViewBinding(OrderLinearPlaceTimeAdapter target, View source) {
    this.target = target;

    // A row layout lacking any of these ids makes the bind throw instead of leaving a null field.
    target.tvItemOrderYtdTime = Utils.findRequiredViewAsType(source, R.id.tv_item_order_ytd_time, "field 'tvItemOrderYtdTime'", TextView.class);
    target.tvItemOrderSmTime = Utils.findRequiredViewAsType(source, R.id.tv_item_order_sm_time, "field 'tvItemOrderSmTime'", TextView.class);
    target.tvItemOrderState = Utils.findRequiredViewAsType(source, R.id.tv_item_order_state, "field 'tvItemOrderState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLinearPlaceTimeAdapter target = this.target;
    // this.target is cleared before the fields, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemOrderYtdTime = null;
    target.tvItemOrderSmTime = null;
    target.tvItemOrderState = null;
  }
}
