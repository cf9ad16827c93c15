/*
 * ButterKnife view binding for ProductCommentActivity. The constructor lets the base binding run
 * first, then finds the list, the swipe layout and the empty-tip text by id under the given view
 * and stores them in the activity's fields, failing if any is missing or of another type. unbind
 * clears those fields before handing on to the base unbind.
 */
package com.dratavia.park.product.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class ProductCommentActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private ProductCommentActivity target;

  @UiThread
  public ProductCommentActivity_ViewBinding(ProductCommentActivity target) {
    // Without an explicit root the window's decor view is searched, covering the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCommentActivity_ViewBinding(ProductCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvComments = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvComments'", BaseRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductCommentActivity target = this.target;
    // A second unbind throws, since target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComments = null;
    target.swipeRefresh = null;
    target.tvEmptyTip = null;

    super.unbind();
  }
}
