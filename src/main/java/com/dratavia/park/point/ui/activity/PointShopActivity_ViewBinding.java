/*
 * Binds the points shop's list, its pull-to-refresh container with header and footer, the main
 * layout and a blur image view, on top of the parent binding's views. No click listeners are set
 * here, so unbind only nulls fields before handing over to the parent. The parent constructor runs
 * before any lookup, and the parent's unbind runs after the fields are cleared.
 */
package com.dratavia.park.point.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

/**
 * Binds PointShopActivity's views. unbind reverses it.
 */
public class PointShopActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private PointShopActivity target;

  @UiThread
  public PointShopActivity_ViewBinding(PointShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointShopActivity_ViewBinding(PointShopActivity target, View source) {
    super(target, source);

    this.target = target;

    // The list is found under swipe_target, the id SwipeToLoadLayout looks for as its scrolling
    // child, so the layout must keep that id on it.
    target.rvExchange = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvExchange'", BaseRecyclerView.class);
    // Header and footer also use SwipeToLoadLayout's fixed ids; each cast fails at construction if
    // the layout puts another view type there.
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // Cast to ImageView; a different widget type at iv_blur throws at construction.
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointShopActivity target = this.target;
    // A second unbind throws here, before the parent's unbind is reached, so this path never
    // unbinds the parent twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExchange = null;
    target.swipeRefreshHeader = null;
    target.swipeLoadMoreFooter = null;
    target.swipeRefresh = null;
    target.rlMain = null;
    target.ivBlur = null;

    super.unbind();
  }
}
