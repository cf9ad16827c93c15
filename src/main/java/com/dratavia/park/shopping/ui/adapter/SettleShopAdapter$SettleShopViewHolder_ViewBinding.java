/*
 * Wires the twelve view fields of a SettleShopViewHolder to views found by id inside the row's
 * root view, and clears them again later. The constructor must run with the inflated row before
 * any field is read. unbind() drops the reference to the holder and nulls every field, and each
 * binding may be unbound only once.
 */
package com.dratavia.park.shopping.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class SettleShopAdapter$SettleShopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind() sets it to null, which is how a second unbind() call
   * is detected.
   */
  private SettleShopAdapter.SettleShopViewHolder target;

  @UiThread
  public SettleShopAdapter$SettleShopViewHolder_ViewBinding(
      SettleShopAdapter.SettleShopViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view to be of the given class; the
    // quoted field name is passed along for the lookup's error message when either check fails.
    target.rlMyOrderParent = Utils.findRequiredViewAsType(source, R.id.rl_item_my_order_parent, "field 'rlMyOrderParent'", RelativeLayout.class);
    target.imgItemOrder = Utils.findRequiredViewAsType(source, R.id.img_item_order, "field 'imgItemOrder'", FrescoImageView.class);
    target.tvItemOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_item_order_num, "field 'tvItemOrderNum'", TextView.class);
    target.tvItemOrderName = Utils.findRequiredViewAsType(source, R.id.tv_item_order_name, "field 'tvItemOrderName'", TextView.class);
    target.tvItemOrderSpecific = Utils.findRequiredViewAsType(source, R.id.tv_item_order_specific, "field 'tvItemOrderSpecific'", TextView.class);
    target.tvItemOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_order_price, "field 'tvItemOrderPrice'", TextView.class);
    target.imgAddShop = Utils.findRequiredViewAsType(source, R.id.img_add_shop, "field 'imgAddShop'", ImageView.class);
    target.flStockLack = Utils.findRequiredViewAsType(source, R.id.fl_stock_lack, "field 'flStockLack'", FrameLayout.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'ivGift'", ImageView.class);
    target.tvIntegralType = Utils.findRequiredViewAsType(source, R.id.tv_integral_type, "field 'tvIntegralType'", TextView.class);
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleShopAdapter.SettleShopViewHolder target = this.target;
    // A second unbind() throws instead of quietly doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which marks this binding as spent even though the
    // local copy is still used below.
    this.target = null;

    // Nulling the view fields lets the row's views be collected once nothing else holds them.
    target.rlMyOrderParent = null;
    target.imgItemOrder = null;
    target.tvItemOrderNum = null;
    target.tvItemOrderName = null;
    target.tvItemOrderSpecific = null;
    target.tvItemOrderPrice = null;
    target.imgAddShop = null;
    target.flStockLack = null;
    target.ivGift = null;
    target.tvIntegralType = null;
    target.tvIntegralNum = null;
    target.llIntegral = null;
  }
}
