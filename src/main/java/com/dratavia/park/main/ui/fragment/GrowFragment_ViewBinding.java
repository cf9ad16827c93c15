/*
 * Butter Knife binding for GrowFragment. It writes the list, the refresh layout, a message dot and
 * a navigation bar into the fragment's fields. It also gives the left and right icons debouncing
 * listeners that pass the tapped view to the fragment's onClick. unbind clears the fields and
 * removes those listeners.
 */
package com.dratavia.park.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

/**
 * Binds GrowFragment's views and routes its click ids. unbind reverses it.
 */
public class GrowFragment_ViewBinding implements Unbinder {
  private GrowFragment target;

  private View viewIvLeftView;
  private View viewIvRightView;

  @UiThread
  public GrowFragment_ViewBinding(final GrowFragment target, View source) {
    this.target = target;

    View view;
    // The list uses the id swipe_target inside the swipe_refresh layout; each lookup throws if its
    // id or class does not match.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recycleView'", BaseRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    // messageDot is stored as a plain View, so no class check is made.
    target.messageDot = Utils.findRequiredView(source, R.id.view_message_dot, "field 'messageDot'");
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", RelativeLayout.class);
    // iv_left has no field, only a listener. The view is kept here so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons call the same onClick with the tapped view, so the fragment must branch on
        // the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    viewIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeRefresh = null;
    target.messageDot = null;
    target.navigationBar = null;

    // The stored views are the only way to reach these icons for removing their listeners.
    viewIvLeftView.setOnClickListener(null);
    viewIvLeftView = null;
    viewIvRightView.setOnClickListener(null);
    viewIvRightView = null;
  }
}
