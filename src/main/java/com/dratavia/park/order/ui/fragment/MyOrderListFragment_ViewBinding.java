/*
 * Fills MyOrderListFragment's list, empty-state layout, refresh header, load-more footer and the
 * SwipeToLoadLayout around them from a given root view. There are no click handlers, so unbind
 * only nulls fields.
 */
package com.dratavia.park.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

/**
 * Binds MyOrderListFragment's views. unbind reverses it.
 */
public class MyOrderListFragment_ViewBinding implements Unbinder {
  private MyOrderListFragment target;

  /**
   * The root is passed in rather than taken from a window, because a fragment's views live in the
   * view it inflated.
   */
  @UiThread
  public MyOrderListFragment_ViewBinding(MyOrderListFragment target, View source) {
    this.target = target;

    // swipe_target, swipe_refresh_header and swipe_load_more_footer are the child ids
    // SwipeToLoadLayout uses to find its content, header and footer, so they cannot be renamed in
    // the layout alone.
    target.rvAllOrder = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvAllOrder'", BaseRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here, because target is cleared before the fields.
    this.target = null;

    target.rvAllOrder = null;
    target.rlEmpty = null;
    target.swipeLoadMoreFooter = null;
    target.swipeRefreshHeader = null;
    target.swipeRefresh = null;
  }
}
