/*
 * Binds the exchange-list activity's product list and swipe layout fields to views in its layout,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view.
 * The two-argument one lets the parent bind first, then looks up each id and fails on a missing or
 * mistyped view.
 */
package com.dratavia.park.point.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class PointExchangeListActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private PointExchangeListActivity target;

  @UiThread
  public PointExchangeListActivity_ViewBinding(PointExchangeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointExchangeListActivity_ViewBinding(PointExchangeListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.productList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'productList'", BaseRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    PointExchangeListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's own fields are cleared before the parent unbinds its fields.
    target.productList = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
