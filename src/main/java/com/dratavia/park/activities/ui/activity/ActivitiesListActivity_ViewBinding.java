/*
 * Wires ActivitiesListActivity's three view fields to their layout ids after the base navigation
 * binding has run, and clears them again in unbind. The activity constructor uses the window's
 * decor view as the search root, so the binding must be created after the content view is set.
 * Calling unbind a second time throws.
 */
package com.dratavia.park.activities.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds ActivitiesListActivity's views. unbind reverses it.
 */
public class ActivitiesListActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private ActivitiesListActivity target;

  @UiThread
  public ActivitiesListActivity_ViewBinding(ActivitiesListActivity target) {
    // Looks the views up under the decor view, which contains everything the content layout added.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesListActivity_ViewBinding(ActivitiesListActivity target, View source) {
    // The base class binds the shared navigation views first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change fails at bind time.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.rlLoadFailed = Utils.findRequiredViewAsType(source, R.id.rl_load_failed, "field 'rlLoadFailed'", RelativeLayout.class);
    // swipe_target is the id SwipeToLoadLayout looks for as its content view, so the list keeps
    // that id.
    target.activityList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'activityList'", BaseRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesListActivity target = this.target;
    // target doubles as the bound flag; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.rlLoadFailed = null;
    target.activityList = null;

    // Own fields are cleared before the base class clears its own.
    super.unbind();
  }
}
