/*
 * Binds StoreCallFragment's container and cancel button under the given source view, and routes
 * cancel taps through a debouncing listener to the fragment's onClick; unbind clears both fields
 * and the listener, and may be called only once.
 */
package com.dratavia.park.store.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds StoreCallFragment's views and routes its click ids. unbind reverses it.
 */
public class StoreCallFragment_ViewBinding implements Unbinder {
  private StoreCallFragment target;

  /**
   * Kept so unbind can detach the listener, which captures the fragment.
   */
  private View tvCancelView;

  @UiThread
  public StoreCallFragment_ViewBinding(final StoreCallFragment target, View source) {
    this.target = target;

    View view;
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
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
    StoreCallFragment target = this.target;
    // Throws on a second unbind, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvCancel = null;

    // Detached so the view no longer holds a reference to the fragment through its listener.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
