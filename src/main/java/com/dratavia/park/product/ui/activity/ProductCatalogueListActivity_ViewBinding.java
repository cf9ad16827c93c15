/*
 * Binds ProductCatalogueListActivity's swipe layout and product list to their layout views, on top
 * of the bindings the parent PTNavMVPActivity_ViewBinding makes; unbind clears them and then runs
 * the parent's unbind.
 */
package com.dratavia.park.product.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class ProductCatalogueListActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private ProductCatalogueListActivity target;

  @UiThread
  public ProductCatalogueListActivity_ViewBinding(ProductCatalogueListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCatalogueListActivity_ViewBinding(ProductCatalogueListActivity target, View source) {
    // The parent's bindings are made first, before this class sets its own fields.
    super(target, source);

    this.target = target;

    // Both lookups throw if the id is absent or the view has another class.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvProducts'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductCatalogueListActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.rvProducts = null;

    // Own fields are cleared before the parent clears its bindings, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
