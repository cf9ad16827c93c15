/*
 * Extends the binding of the PTNavMVPActivity base. The parent constructor binds the base class's
 * views first, then this class adds the list screen's five views, none with click handling. unbind
 * clears this class's fields first and then calls the parent's unbind, so teardown runs in the
 * reverse order of setup.
 */
package com.dratavia.park.article.ui.activity;

import android.support.annotation.CallSuper;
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

/**
 * Binds ArticleListActivity's views. unbind reverses it.
 */
public class ArticleListActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * Held apart from the parent's target, with this subclass's type; once it is null, this layer
   * counts as unbound.
   */
  private ArticleListActivity target;

  @UiThread
  public ArticleListActivity_ViewBinding(ArticleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleListActivity_ViewBinding(ArticleListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    // The field name and the id differ: the list view is found under swipe_target.
    target.rvArticleList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvArticleList'", BaseRecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.llNoArticle = Utils.findRequiredViewAsType(source, R.id.ll_no_article, "field 'llNoArticle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshHeader = null;
    target.rvArticleList = null;
    target.swipeLoadMoreFooter = null;
    target.swipeRefresh = null;
    target.llNoArticle = null;

    // Called last, so a repeat unbind throws at this class's own check before it reaches the
    // parent.
    super.unbind();
  }
}
