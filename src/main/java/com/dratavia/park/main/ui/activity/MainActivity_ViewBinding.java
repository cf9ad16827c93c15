/*
 * Butter Knife binding for MainActivity. The constructor finds three views under a root and writes
 * them into the activity's fields. unbind nulls those fields and the stored target.
 */
package com.dratavia.park.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import com.dratavia.park.R;

/**
 * Binds MainActivity's views. unbind reverses it.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form searches the whole window decor view, so the layout must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view is of another class, and the
    // message names the field.
    target.bottomNavBar = Utils.findRequiredViewAsType(source, R.id.bottom_nav_bar, "field 'bottomNavBar'", BottomNavigationBar.class);
    target.viewStubGuidePage = Utils.findRequiredViewAsType(source, R.id.viewstub_guide_page, "field 'viewStubGuidePage'", ViewStub.class);
    target.vpMainPager = Utils.findRequiredViewAsType(source, R.id.fl_main_pager, "field 'vpMainPager'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavBar = null;
    target.viewStubGuidePage = null;
    target.vpMainPager = null;
  }
}
