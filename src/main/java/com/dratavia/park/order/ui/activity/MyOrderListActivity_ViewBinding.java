/*
 * Extends the base activity binding so that super binds the shared views first; this class then
 * adds MyOrderListActivity's tab layout and pager.
 */
package com.dratavia.park.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity_ViewBinding;

/**
 * Binds MyOrderListActivity's views. unbind reverses it.
 */
public class MyOrderListActivity_ViewBinding extends PTNavActivity_ViewBinding {
  private MyOrderListActivity target;

  @UiThread
  public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderListActivity_ViewBinding(MyOrderListActivity target, View source) {
    // The base binding also keeps its own target, so both levels must be unbound.
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_my_order, "field 'tabLayout'", TabLayout.class);
    target.viewPagerOrder = Utils.findRequiredViewAsType(source, R.id.vp_my_order, "field 'viewPagerOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class clears its own fields before calling super.unbind, which then clears the base
    // ones; a second call throws here before super is reached.
    this.target = null;

    target.tabLayout = null;
    target.viewPagerOrder = null;

    super.unbind();
  }
}
