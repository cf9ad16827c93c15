/*
 * Binds rvProducts to the view with id rv_products under a root view, after the base class has
 * bound its own views. unbind nulls the field and releases the base bindings. A second unbind
 * throws IllegalStateException because target is cleared on the first.
 */
package com.dratavia.park.grow.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class ProductStrategyActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private ProductStrategyActivity target;

  @UiThread
  public ProductStrategyActivity_ViewBinding(ProductStrategyActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductStrategyActivity_ViewBinding(ProductStrategyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductStrategyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProducts = null;

    super.unbind();
  }
}
