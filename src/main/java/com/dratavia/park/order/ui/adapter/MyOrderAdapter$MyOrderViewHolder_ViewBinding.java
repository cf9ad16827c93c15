/*
 * Fills the order-list row holder's view fields from the row view passed in, and clears them again
 * on unbind. Each lookup is by id within that row view only, so the ids must exist in the inflated
 * item layout; a missing or wrongly typed view makes construction throw. No click listeners are
 * attached here; the adapter sets them each time it binds an item.
 */
package com.dratavia.park.order.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class MyOrderAdapter$MyOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind nulls it so a repeated unbind is rejected.
   */
  private MyOrderAdapter.MyOrderViewHolder target;

  @UiThread
  public MyOrderAdapter$MyOrderViewHolder_ViewBinding(MyOrderAdapter.MyOrderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing
    // under source or the view is of another class.
    target.llMyOrderParent = Utils.findRequiredViewAsType(source, R.id.ll_item_my_order_parent, "field 'llMyOrderParent'", LinearLayout.class);
    target.imgItemOrder = Utils.findRequiredViewAsType(source, R.id.img_item_order, "field 'imgItemOrder'", FrescoImageView.class);
    target.tvItemOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_item_order_num, "field 'tvItemOrderNum'", TextView.class);
    target.tvItemOrderName = Utils.findRequiredViewAsType(source, R.id.tv_item_order_name, "field 'tvItemOrderName'", TextView.class);
    target.tvItemOrderSpecific = Utils.findRequiredViewAsType(source, R.id.tv_item_order_specific, "field 'tvItemOrderSpecific'", TextView.class);
    target.tvItemOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_order_price, "field 'tvItemOrderPrice'", TextView.class);
    target.imgAddShop = Utils.findRequiredViewAsType(source, R.id.img_add_shop, "field 'imgAddShop'", ImageView.class);
    target.imgGiftShop = Utils.findRequiredViewAsType(source, R.id.img_gift_shop, "field 'imgGiftShop'", ImageView.class);
    target.btnRefunds = Utils.findRequiredViewAsType(source, R.id.btn_refunds, "field 'btnRefunds'", Button.class);
    target.btnRefundsState = Utils.findRequiredViewAsType(source, R.id.btn_refunds_state, "field 'btnRefundsState'", Button.class);
    target.tvRefundsState = Utils.findRequiredViewAsType(source, R.id.tv_refunds_state, "field 'tvRefundsState'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.tvIntegralType = Utils.findRequiredViewAsType(source, R.id.tv_integral_type, "field 'tvIntegralType'", TextView.class);
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.MyOrderViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields lets the row's views be collected even while the holder object lives
    // on.
    target.llMyOrderParent = null;
    target.imgItemOrder = null;
    target.tvItemOrderNum = null;
    target.tvItemOrderName = null;
    target.tvItemOrderSpecific = null;
    target.tvItemOrderPrice = null;
    target.imgAddShop = null;
    target.imgGiftShop = null;
    target.btnRefunds = null;
    target.btnRefundsState = null;
    target.tvRefundsState = null;
    target.llIntegral = null;
    target.tvIntegralType = null;
    target.tvIntegralNum = null;
  }
}
