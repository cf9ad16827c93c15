/*
 * Binds the after-sale list screen's views to the fields of SaleAfterActivity and clears them
 * again on unbind. Constructing the binding looks up all five views at once. unbind may run only
 * once per binding.
 */
package com.dratavia.park.sale.ui.activity;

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

public class SaleAfterActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private SaleAfterActivity target;

  @UiThread
  public SaleAfterActivity_ViewBinding(SaleAfterActivity target) {
    // Uses the window's decor view as the root, so every id must be found within the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleAfterActivity_ViewBinding(SaleAfterActivity target, View source) {
    // The base binding runs first so the fields inherited from the navigation activity are bound
    // before this screen's own fields.
    super(target, source);

    this.target = target;

    // Throws when the id is missing or the view is of another type, so a layout change shows up as
    // soon as the activity binds.
    target.rvSaleAfter = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvSaleAfter'", BaseRecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
  }

  @Override
  public void unbind() {
    SaleAfterActivity target = this.target;
    // A second call throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSaleAfter = null;
    target.swipeLoadMoreFooter = null;
    target.swipeRefresh = null;
    target.rlEmpty = null;
    target.swipeRefreshHeader = null;

    super.unbind();
  }
}
