/*
 * Binds the activity's four @BindView fields to views looked up by id, after the superclass binds
 * its own views. findRequiredViewAsType fails when a view is missing or has the wrong type. The
 * one-argument constructor uses the window's decor view as the root for the lookups.
 */
package com.dratavia.park.point.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class PointExchangeableListActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private PointExchangeableListActivity target;

  @UiThread
  public PointExchangeableListActivity_ViewBinding(PointExchangeableListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointExchangeableListActivity_ViewBinding(PointExchangeableListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'productList'", BaseRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
  }

  /**
   * Clears the fields and then the superclass bindings. target is nulled on the first call, so a
   * second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    PointExchangeableListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.ivBlur = null;
    target.productList = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
