/*
 * Finds the activity's four views by id and stores them in its fields, after the base class binds
 * its own. unbind clears those fields and then lets the base class clear its own.
 */
package com.dratavia.park.activities.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class MyActivitiesActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private MyActivitiesActivity target;

  @UiThread
  public MyActivitiesActivity_ViewBinding(MyActivitiesActivity target) {
    // With no root given, the window's decor view is searched, so the whole activity layout is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivitiesActivity_ViewBinding(MyActivitiesActivity target, View source) {
    // The base class binds its views before this class's fields are filled.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.rvActivitiesList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvActivitiesList'", BaseRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);
    target.rlLoadFailed = Utils.findRequiredViewAsType(source, R.id.rl_load_failed, "field 'rlLoadFailed'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyActivitiesActivity target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before the base class clears its own, the reverse of the
    // binding order.
    target.rvActivitiesList = null;
    target.swipeRefresh = null;
    target.rlEmpty = null;
    target.rlLoadFailed = null;

    super.unbind();
  }
}
