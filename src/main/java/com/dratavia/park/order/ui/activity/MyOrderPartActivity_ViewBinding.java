/*
 * Binds MyOrderPartActivity's @BindView fields to views found by id, and clears them on unbind.
 * The constructor lets the base class bind its own views first, then looks up each id under
 * source. unbind nulls these fields before the base class unbinds, and it works only once.
 */
package com.dratavia.park.order.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

public class MyOrderPartActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private MyOrderPartActivity target;

  @UiThread
  public MyOrderPartActivity_ViewBinding(MyOrderPartActivity target) {
    // The one-argument form searches the window's decor view, which is the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderPartActivity_ViewBinding(MyOrderPartActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type. The quoted
    // field name is used in that error message.
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvOrderList'", BaseRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
  }

  @Override
  public void unbind() {
    MyOrderPartActivity target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderList = null;
    target.swipeRefresh = null;
    target.swipeRefreshHeader = null;
    target.swipeLoadMoreFooter = null;
    target.vsEmpty = null;

    super.unbind();
  }
}
