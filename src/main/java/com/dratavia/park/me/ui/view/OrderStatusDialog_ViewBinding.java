/*
 * Binds OrderStatusDialog's title and its cancel and confirm text views from a root the caller
 * gives, and routes both buttons to the dialog's onClick, which receives the tapped view. unbind
 * clears the three fields and both listeners, and refuses to run twice.
 */
package com.dratavia.park.me.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds OrderStatusDialog's views and routes its click ids. unbind reverses it.
 */
public class OrderStatusDialog_ViewBinding implements Unbinder {
  private OrderStatusDialog target;

  /**
   * Held only to remove the click listeners in unbind; the title needs no such copy because it has
   * no listener.
   */
  private View tvOrderStatusCancelView;
  private View tvOrderStatusConfirmView;

  @UiThread
  public OrderStatusDialog_ViewBinding(final OrderStatusDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source or the view is not a TextView, so the
    // layout must contain all three.
    target.tvOrderStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_status_title, "field 'tvOrderStatusTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_status_cancel, "field 'tvOrderStatusCancel' and method 'onClick'");
    target.tvOrderStatusCancel = Utils.castView(view, R.id.tv_order_status_cancel, "field 'tvOrderStatusCancel'", TextView.class);
    tvOrderStatusCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_status_confirm, "field 'tvOrderStatusConfirm' and method 'onClick'");
    target.tvOrderStatusConfirm = Utils.castView(view, R.id.tv_order_status_confirm, "field 'tvOrderStatusConfirm'", TextView.class);
    tvOrderStatusConfirmView = view;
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
    OrderStatusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderStatusTitle = null;
    target.tvOrderStatusCancel = null;
    target.tvOrderStatusConfirm = null;

    // Detaching the listeners drops the views' references to the dialog, which each anonymous
    // listener captured as target.
    tvOrderStatusCancelView.setOnClickListener(null);
    tvOrderStatusCancelView = null;
    tvOrderStatusConfirmView.setOnClickListener(null);
    tvOrderStatusConfirmView = null;
  }
}
