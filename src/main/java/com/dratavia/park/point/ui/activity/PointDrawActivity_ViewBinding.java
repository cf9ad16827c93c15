/*
 * Adds two fields, a web view and an empty-state text, on top of the bindings its parent class
 * makes for the same activity. The constructor calls the parent first and binds its own fields
 * after. unbind works in the opposite order, clearing its own fields before calling the parent's
 * unbind.
 */
package com.dratavia.park.point.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity_ViewBinding;
import com.dratavia.park.widgets.MyWebView;

/**
 * Binds PointDrawActivity's views. unbind reverses it.
 */
public class PointDrawActivity_ViewBinding extends PTNavActivity_ViewBinding {
  /**
   * Kept apart from the parent's reference so this class can detect its own repeated unbind.
   */
  private PointDrawActivity target;

  @UiThread
  public PointDrawActivity_ViewBinding(PointDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointDrawActivity_ViewBinding(PointDrawActivity target, View source) {
    super(target, source);

    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", MyWebView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
    target.tvEmpty = null;

    // Called last so the parent's clean-up follows this subclass's; @CallSuper marks that an
    // override must also call it.
    super.unbind();
  }
}
