/*
 * Binds ShoppingCartActivity's single container to its layout. The class implements Unbinder
 * directly, so it has no parent binding to call first or last. unbind sets the field back to null
 * and works only once.
 */
package com.dratavia.park.shopping.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds ShoppingCartActivity's views. unbind reverses it.
 */
public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Looks up from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no FrameLayout with this id.
    target.flShoppingCartActivity = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart_activity, "field 'flShoppingCartActivity'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later call to unbind throw.
    this.target = null;

    target.flShoppingCartActivity = null;
  }
}
