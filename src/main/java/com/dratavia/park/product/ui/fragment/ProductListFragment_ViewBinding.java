/*
 * Butter Knife binding for ProductListFragment that stores a SwipeToLoadLayout and its
 * BaseRecyclerView on the fragment; unbind nulls both, once only.
 */
package com.dratavia.park.product.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

/**
 * Binds ProductListFragment's views. unbind reverses it.
 */
public class ProductListFragment_ViewBinding implements Unbinder {
  private ProductListFragment target;

  @UiThread
  public ProductListFragment_ViewBinding(ProductListFragment target, View source) {
    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    // The list is bound under R.id.swipe_target, the id the SwipeToLoadLayout library expects for
    // its content view, rather than under an id of its own.
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvProducts'", BaseRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListFragment target = this.target;
    // A second unbind throws here, before either field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.rvProducts = null;
  }
}
