/*
 * Binds the draw-record activity's list, swipe layout and empty-text fields to views in its
 * layout, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view. The two-argument one lets the parent bind its own views first, then looks up each id
 * and fails if a view is missing or of the wrong type.
 */
package com.dratavia.park.point.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class PointDrawRecordActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private PointDrawRecordActivity target;

  @UiThread
  public PointDrawRecordActivity_ViewBinding(PointDrawRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointDrawRecordActivity_ViewBinding(PointDrawRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recordList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recordList'", BaseRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    PointDrawRecordActivity target = this.target;
    // A second unbind throws instead of running again, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's own fields are cleared before the parent unbinds its fields.
    target.recordList = null;
    target.swipeRefresh = null;
    target.tvNoData = null;

    super.unbind();
  }
}
