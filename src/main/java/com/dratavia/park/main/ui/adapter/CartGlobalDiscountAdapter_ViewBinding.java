/*
 * Points CartGlobalDiscountAdapter's rvProducts field at the rv_products view of a given row, and
 * clears it again on unbind. Because the first unbind nulls target, a second unbind throws.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

public class CartGlobalDiscountAdapter_ViewBinding implements Unbinder {
  private CartGlobalDiscountAdapter target;

  @UiThread
  public CartGlobalDiscountAdapter_ViewBinding(CartGlobalDiscountAdapter target, View source) {
    this.target = target;

    // Fails with an exception if rv_products is absent or is not a BaseRecyclerView.
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", BaseRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartGlobalDiscountAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProducts = null;
  }
}
