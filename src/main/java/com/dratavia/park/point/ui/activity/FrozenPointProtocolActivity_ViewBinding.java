/*
 * Hooks the frozen-points page's close view to the activity's onClick and removes that hook in
 * unbind. No fields are bound, so the only state is the target and the close view. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.dratavia.park.point.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * No parent binding, so unbind has nothing further to call.
 */
public class FrozenPointProtocolActivity_ViewBinding implements Unbinder {
  private FrozenPointProtocolActivity target;

  private View closeView;

  @UiThread
  public FrozenPointProtocolActivity_ViewBinding(FrozenPointProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrozenPointProtocolActivity_ViewBinding(final FrozenPointProtocolActivity target, View source) {
    this.target = target;

    View view;
    // Bound for its click only; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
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
    // The field is nulled directly, since nothing on the target needs clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
