/*
 * Sets PTNavMVPActivity's navigation_bar field, by default from the window's decor view or else
 * from a given view, and nulls it on unbind. A missing or wrongly typed view makes the lookup
 * throw, and unbind throws if the binding was already cleared.
 */
package com.dratavia.park.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.NavigationBar;
import com.dratavia.park.R;

public class PTNavMVPActivity_ViewBinding implements Unbinder {
  private PTNavMVPActivity target;

  @UiThread public PTNavMVPActivity_ViewBinding(PTNavMVPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public PTNavMVPActivity_ViewBinding(PTNavMVPActivity target, View source) {
    this.target = target;

    target.mNavigation_bar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'mNavigation_bar'", NavigationBar.class);
  }

  @CallSuper @Override public void unbind() {
    PTNavMVPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so any repeated unbind hits the check above.
    this.target = null;

    target.mNavigation_bar = null;
  }
}
