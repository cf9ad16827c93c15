/*
 * Binds SignUpSuccessActivity's container and description views under the base navigation binding,
 * and clears both in unbind before the base class unbinds. No click listeners are attached, so
 * unbind only nulls fields.
 */
package com.dratavia.park.activities.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds SignUpSuccessActivity's views. unbind reverses it.
 */
public class SignUpSuccessActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private SignUpSuccessActivity target;

  @UiThread
  public SignUpSuccessActivity_ViewBinding(SignUpSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpSuccessActivity_ViewBinding(SignUpSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id or holds another view type.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.flContainer = null;
    target.tvDesc = null;

    super.unbind();
  }
}
