/*
 * Connects a ShoppingCartViewHolder's view fields to the views in one inflated row, and clears
 * them again. The constructor looks up each id under the source view and stores the cast result on
 * the target. unbind nulls the same fields, and a second unbind throws.
 */
package com.dratavia.park.main.ui.addapter;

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
   * Holder whose fields get filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ShoppingCartAdapter.ShoppingCartViewHolder target;

  @UiThread
  public ShoppingCartAdapter$ShoppingCartViewHolder_ViewBinding(
      ShoppingCartAdapter.ShoppingCartViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or has
    // another type, so the row layout must contain all seven views.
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
    // Clearing the reference before the fields means a later call hits the check above instead of
    // nulling the fields a second time.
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
