/*
 * Binds the activity's layout views to its annotated fields and clears them again on unbind. The
 * constructor runs the base binding first, then looks up each of the five views by id under the
 * given root; unbind nulls them and then hands off to the base class.
 */
package com.dratavia.park.grow.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

public class VRecommenededListActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private VRecommenededListActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public VRecommenededListActivity_ViewBinding(VRecommenededListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VRecommenededListActivity_ViewBinding(VRecommenededListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the field in that error.
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.elvRecommend = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'elvRecommend'", ExpandableListView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.llNoRecommend = Utils.findRequiredViewAsType(source, R.id.ll_no_recommend, "field 'llNoRecommend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VRecommenededListActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshHeader = null;
    target.elvRecommend = null;
    target.swipeLoadMoreFooter = null;
    target.swipeRefresh = null;
    target.llNoRecommend = null;

    super.unbind();
  }
}
