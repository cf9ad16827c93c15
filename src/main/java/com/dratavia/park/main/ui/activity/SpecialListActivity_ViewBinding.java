/*
 * Binds the refresh header, list, load-more footer and swipe layout of the list screen, after the
 * superclass has bound its own views from the same root. Utils fails during construction if a view
 * is missing or has the wrong type. unbind clears these four fields and then calls the superclass,
 * so its fields are cleared last.
 */
package com.dratavia.park.main.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

public class SpecialListActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private SpecialListActivity target;

  @UiThread
  public SpecialListActivity_ViewBinding(SpecialListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialListActivity_ViewBinding(SpecialListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.specialList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'specialList'", BaseRecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    SpecialListActivity target = this.target;
    // A second call throws because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshHeader = null;
    target.specialList = null;
    target.swipeLoadMoreFooter = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
