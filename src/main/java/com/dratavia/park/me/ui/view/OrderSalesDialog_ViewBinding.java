/*
 * Connects OrderSalesDialog's three tappable text views and its title to the dialog's fields, and
 * sends taps on any of the three to the single onClick, which receives the tapped view. Only a
 * constructor taking an explicit root exists, so the caller chooses where the ids are searched.
 * unbind clears the fields and listeners, and only once.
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
 * Binds OrderSalesDialog's views and routes its click ids. unbind reverses it.
 */
public class OrderSalesDialog_ViewBinding implements Unbinder {
  private OrderSalesDialog target;

  /**
   * Copies of the three tappable views, kept so unbind can detach their listeners after the
   * dialog's fields are cleared.
   */
  private View tvOrderWechatNumView;
  private View tvOrderSalesCancelView;
  private View tvOrderFreePhoneView;

  @UiThread
  public OrderSalesDialog_ViewBinding(final OrderSalesDialog target, View source) {
    this.target = target;

    View view;
    // Each tappable view follows the same order: find it, cast it into the dialog's field,
    // remember it locally, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_order_wechat_num, "field 'tvOrderWechatNum' and method 'onClick'");
    target.tvOrderWechatNum = Utils.castView(view, R.id.tv_order_wechat_num, "field 'tvOrderWechatNum'", TextView.class);
    tvOrderWechatNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_free_phone, "field 'tvOrderFreePhone' and method 'onClick'");
    target.tvOrderFreePhone = Utils.castView(view, R.id.tv_order_free_phone, "field 'tvOrderFreePhone'", TextView.class);
    tvOrderFreePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_sales_cancel, "field 'tvOrderSalesCancel' and method 'onClick'");
    target.tvOrderSalesCancel = Utils.castView(view, R.id.tv_order_sales_cancel, "field 'tvOrderSalesCancel'", TextView.class);
    tvOrderSalesCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title has no click handler, so it is only stored in the dialog and is not remembered for
    // unbind.
    target.tvOrderSalesTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_sales_title, "field 'tvOrderSalesTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSalesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of nulling
    // fields twice.
    this.target = null;

    target.tvOrderWechatNum = null;
    target.tvOrderFreePhone = null;
    target.tvOrderSalesCancel = null;
    target.tvOrderSalesTitle = null;

    tvOrderWechatNumView.setOnClickListener(null);
    tvOrderWechatNumView = null;
    tvOrderSalesCancelView.setOnClickListener(null);
    tvOrderSalesCancelView = null;
    tvOrderFreePhoneView.setOnClickListener(null);
    tvOrderFreePhoneView = null;
  }
}
