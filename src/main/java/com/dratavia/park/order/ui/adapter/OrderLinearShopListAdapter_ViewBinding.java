/*
 * Binds the product image and four text views of an OrderLinearShopListAdapter from a row view and
 * clears them on unbind. ButterKnife.bind(adapter, itemView) resolves this class by name and runs
 * the constructor on every bind. So the five ids must exist in layout_item_me_my_order.
 */
package com.dratavia.park.order.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class OrderLinearShopListAdapter_ViewBinding implements Unbinder {
  private OrderLinearShopListAdapter target;

  @UiThread
  public OrderLinearShopListAdapter_ViewBinding(OrderLinearShopListAdapter target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or has another view
    // type, so a partial layout fails loudly.
    target.imgItemOrder = Utils.findRequiredViewAsType(source, R.id.img_item_order, "field 'imgItemOrder'", ImageView.class);
    target.tvItemOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_item_order_num, "field 'tvItemOrderNum'", TextView.class);
    target.tvItemOrderName = Utils.findRequiredViewAsType(source, R.id.tv_item_order_name, "field 'tvItemOrderName'", TextView.class);
    target.tvItemOrderSpecific = Utils.findRequiredViewAsType(source, R.id.tv_item_order_specific, "field 'tvItemOrderSpecific'", TextView.class);
    target.tvItemOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_order_price, "field 'tvItemOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLinearShopListAdapter target = this.target;
    // A second unbind throws here, because the first already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any adapter code that touches these fields before rebinding would hit null
    // views.
    target.imgItemOrder = null;
    target.tvItemOrderNum = null;
    target.tvItemOrderName = null;
    target.tvItemOrderSpecific = null;
    target.tvItemOrderPrice = null;
  }
}
