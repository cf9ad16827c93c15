/*
 * Binds OrderConfirmReceiptFragment's title, cancel and OK text views from the root it is given,
 * and sends taps on cancel and OK to the fragment's one onClick, which tells them apart by the
 * view it receives. unbind nulls the fields and detaches both listeners.
 */
package com.dratavia.park.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds OrderConfirmReceiptFragment's views and routes its click ids. unbind reverses it.
 */
public class OrderConfirmReceiptFragment_ViewBinding implements Unbinder {
  private OrderConfirmReceiptFragment target;

  /**
   * Separate references to the two tappable views, needed because unbind nulls the fragment's
   * fields before it removes the listeners.
   */
  private View tvCancelView;
  private View tvOkView;

  @UiThread
  public OrderConfirmReceiptFragment_ViewBinding(final OrderConfirmReceiptFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if tv_cancel is missing, and castView throws if that view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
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
    OrderConfirmReceiptFragment target = this.target;
    // target is cleared right after the check, so any later unbind throws instead of touching the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.tvOk = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
