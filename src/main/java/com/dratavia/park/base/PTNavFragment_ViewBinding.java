/*
 * Sets PTNavFragment's navigation_bar field from the fragment's view and clears it on unbind.
 * There is only the constructor that takes an explicit source view. The lookup throws if the view
 * is missing, and a second unbind throws too.
 */
package com.dratavia.park.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.NavigationBar;
import com.dratavia.park.R;

public class PTNavFragment_ViewBinding implements Unbinder {
  private PTNavFragment target;

  @UiThread public PTNavFragment_ViewBinding(PTNavFragment target, View source) {
    this.target = target;

    target.mNavigation_bar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'mNavigation_bar'", NavigationBar.class);
  }

  @CallSuper @Override public void unbind() {
    PTNavFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigation_bar = null;
  }
}
