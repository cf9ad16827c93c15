/*
 * Wires the strategy detail screen's three annotated fields to views by id, after the base binding
 * has handled its own views, and clears them again on unbind. The one-argument constructor
 * searches the window's decor view, while the two-argument form accepts any root view.
 */
package com.dratavia.park.grow.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.LoadMoreFooterView;

public class ProductStrategyDetailActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private ProductStrategyDetailActivity target;

  @UiThread
  public ProductStrategyDetailActivity_ViewBinding(ProductStrategyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductStrategyDetailActivity_ViewBinding(ProductStrategyDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.rvArticles = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvArticles'", BaseRecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    ProductStrategyDetailActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArticles = null;
    target.swipeLoadMoreFooter = null;
    target.swipeRefresh = null;

    // This class clears its own fields before the base class clears its own.
    super.unbind();
  }
}
