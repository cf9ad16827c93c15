/*
 * Binds StoreListActivity's recycler view and swipe layout to the ids swipe_target and
 * swipe_refresh, after the base binding handles its own views. The one-argument constructor
 * searches the window's decor view, and each lookup fails naming its field if a view is missing.
 * unbind nulls both fields and then calls the base unbind. A second call throws because the first
 * one cleared target.
 */
package com.dratavia.park.store.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class StoreListActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private StoreListActivity target;

  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvStoreList'", BaseRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    StoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStoreList = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
