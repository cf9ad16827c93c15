/*
 * ButterKnife binding that assigns the adapter's nine view fields from a row view and clears them
 * again. The constructor resolves each field by resource id inside source, and unbind nulls the
 * same fields and drops the target reference, so each binding can be cleared only once.
 */
package com.dratavia.park.main.ui.addapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.SwipeMenuLayout;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class CartLinearInvalidAdapter_ViewBinding implements Unbinder {
  private CartLinearInvalidAdapter target;

  @UiThread
  public CartLinearInvalidAdapter_ViewBinding(CartLinearInvalidAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.tvItemInvalidShop = Utils.findRequiredViewAsType(source, R.id.tv_item_shopping, "field 'tvItemInvalidShop'", TextView.class);
    target.imgItemIconShop = Utils.findRequiredViewAsType(source, R.id.img_item_shopping, "field 'imgItemIconShop'", FrescoImageView.class);
    target.tvItemShopName = Utils.findRequiredViewAsType(source, R.id.tv_item_shopping_name, "field 'tvItemShopName'", TextView.class);
    target.tvItemShopSpecific = Utils.findRequiredViewAsType(source, R.id.tv_item_shopping_specific, "field 'tvItemShopSpecific'", TextView.class);
    target.tvItemShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_shopping_price, "field 'tvItemShopPrice'", TextView.class);
    target.tvItemShopNum = Utils.findRequiredViewAsType(source, R.id.tv_item_shopping_num, "field 'tvItemShopNum'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_invalid_delete, "field 'tvDelete'", TextView.class);
    target.smCartInvalid = Utils.findRequiredViewAsType(source, R.id.cart_invalid_swipe_menu, "field 'smCartInvalid'", SwipeMenuLayout.class);
    target.rlCartInvalid = Utils.findRequiredViewAsType(source, R.id.rl_cart_invalid, "field 'rlCartInvalid'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling the reference lets the fields below still be cleared.
    CartLinearInvalidAdapter target = this.target;
    // A second unbind finds target null and throws instead of returning silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemInvalidShop = null;
    target.imgItemIconShop = null;
    target.tvItemShopName = null;
    target.tvItemShopSpecific = null;
    target.tvItemShopPrice = null;
    target.tvItemShopNum = null;
    target.tvDelete = null;
    target.smCartInvalid = null;
    target.rlCartInvalid = null;
  }
}
