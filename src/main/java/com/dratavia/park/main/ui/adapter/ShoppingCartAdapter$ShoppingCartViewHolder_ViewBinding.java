/*
 * Wires a cart row's views into a ShoppingCartViewHolder and later releases them. The constructor
 * looks up seven views under the row's root by id and stores them in the holder's package-visible
 * fields, and unbind nulls the same seven fields. The constructor must run before the holder's
 * views are used, and unbind may run only once.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class ShoppingCartAdapter$ShoppingCartViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private ShoppingCartAdapter.ShoppingCartViewHolder target;

  @UiThread
  public ShoppingCartAdapter$ShoppingCartViewHolder_ViewBinding(
      ShoppingCartAdapter.ShoppingCartViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails here with a message
    // naming the field, instead of leaving a null field for onBindItem to hit later.
    target.cbShoppingIsChecked = Utils.findRequiredViewAsType(source, R.id.cb_item_shopping, "field 'cbShoppingIsChecked'", CheckBox.class);
    target.imgShoppingIcon = Utils.findRequiredViewAsType(source, R.id.img_item_shopping, "field 'imgShoppingIcon'", FrescoImageView.class);
    target.tvShoppingName = Utils.findRequiredViewAsType(source, R.id.tv_item_shopping_name, "field 'tvShoppingName'", TextView.class);
    target.tvShoppingSpecific = Utils.findRequiredViewAsType(source, R.id.tv_item_shopping_specific, "field 'tvShoppingSpecific'", TextView.class);
    target.tvShoppingColor = Utils.findRequiredViewAsType(source, R.id.tv_item_shopping_color, "field 'tvShoppingColor'", TextView.class);
    target.tvShoppingPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_shopping_price, "field 'tvShoppingPrice'", TextView.class);
    target.tvShoppingNum = Utils.findRequiredViewAsType(source, R.id.tv_item_shopping_num, "field 'tvShoppingNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartAdapter.ShoppingCartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call throws above instead of clearing twice.
    this.target = null;

    target.cbShoppingIsChecked = null;
    target.imgShoppingIcon = null;
    target.tvShoppingName = null;
    target.tvShoppingSpecific = null;
    target.tvShoppingColor = null;
    target.tvShoppingPrice = null;
    target.tvShoppingNum = null;
  }
}
