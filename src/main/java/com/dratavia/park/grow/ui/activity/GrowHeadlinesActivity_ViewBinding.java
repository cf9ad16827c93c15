/*
 * Binds the activity's five view fields to views found by id under a root view, and nulls them
 * again on unbind. The one-argument constructor uses the window's decor view as the root. The base
 * class binds its own views before these fields are set. In ButterKnife, findRequiredViewAsType
 * throws if an id is missing or the view has another type. unbind can succeed only once.
 */
package com.dratavia.park.grow.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

public class GrowHeadlinesActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private GrowHeadlinesActivity target;

  @UiThread
  public GrowHeadlinesActivity_ViewBinding(GrowHeadlinesActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowHeadlinesActivity_ViewBinding(GrowHeadlinesActivity target, View source) {
    super(target, source);

    this.target = target;

    // The text argument is used only to name the field in the exception message when the lookup
    // fails.
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.rvListAdapter = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvListAdapter'", BaseRecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.llNoArticle = Utils.findRequiredViewAsType(source, R.id.ll_no_article, "field 'llNoArticle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GrowHeadlinesActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshHeader = null;
    target.rvListAdapter = null;
    target.swipeLoadMoreFooter = null;
    target.swipeRefresh = null;
    target.llNoArticle = null;

    // This class's own fields are cleared before the base class releases its bindings.
    super.unbind();
  }
}
