/*
 * Connects each view field of GrowGridContentAdapter to the view with the matching ID under a
 * given root, and clears them again on unbind. The adapter's ButterKnife.bind call reaches this
 * class, and since the adapter binds on every cell bind, each call points the shared fields at a
 * new cell.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class GrowGridContentAdapter_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which marks this binding as used up.
   */
  private GrowGridContentAdapter target;

  @UiThread
  public GrowGridContentAdapter_ViewBinding(GrowGridContentAdapter target, View source) {
    this.target = target;

    target.imgItemGridShopIcon = Utils.findRequiredViewAsType(source, R.id.img_item_grid_shop_icon, "field 'imgItemGridShopIcon'", FrescoImageView.class);
    target.tvItemGridShopName = Utils.findRequiredViewAsType(source, R.id.tv_item_grid_shop_name, "field 'tvItemGridShopName'", TextView.class);
    target.tvItemShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_price, "field 'tvItemShopPrice'", TextView.class);
    target.tvItemOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_origin_price, "field 'tvItemOriginPrice'", TextView.class);
    target.imgProductNew = Utils.findRequiredViewAsType(source, R.id.img_product_new, "field 'imgProductNew'", ImageView.class);
    target.rvDiscountType = Utils.findRequiredViewAsType(source, R.id.rv_discount_type, "field 'rvDiscountType'", RecyclerView.class);
    target.rlDivLayout = Utils.findRequiredViewAsType(source, R.id.rl_div_layout, "field 'rlDivLayout'", RelativeLayout.class);
    // The spacers are stored as plain View, so the layout may use any view type for them.
    target.vLeft = Utils.findRequiredView(source, R.id.view_v_left, "field 'vLeft'");
    target.vRight = Utils.findRequiredView(source, R.id.view_v_right, "field 'vRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowGridContentAdapter target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemGridShopIcon = null;
    target.tvItemGridShopName = null;
    target.tvItemShopPrice = null;
    target.tvItemOriginPrice = null;
    target.imgProductNew = null;
    target.rvDiscountType = null;
    target.rlDivLayout = null;
    target.vLeft = null;
    target.vRight = null;
  }
}
