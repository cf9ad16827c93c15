/*
 * Binds PaymentStyleFragment's title, the two payment rows rlAliPay and rlWechatPay with their
 * labels, and a cancel text view, from a root view the caller supplies. Taps on either row or on
 * cancel go to onClick with the tapped view; the labels and title take no taps. unbind clears the
 * six fields and the three listeners, and throws if repeated.
 */
package com.dratavia.park.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds PaymentStyleFragment's views and routes its click ids. unbind reverses it.
 */
public class PaymentStyleFragment_ViewBinding implements Unbinder {
  private PaymentStyleFragment target;

  /**
   * Saved copies of the three clickable views, so unbind can still remove their listeners after
   * the fragment's fields are nulled.
   */
  private View rlAliPayView;
  private View rlWechatPayView;
  private View tvCancelView;

  @UiThread
  public PaymentStyleFragment_ViewBinding(final PaymentStyleFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The clickable rows are RelativeLayouts, so a tap anywhere on a row, including over its
    // label, reaches the row's listener unless a child consumes the touch.
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "field 'rlAliPay' and method 'onClick'");
    target.rlAliPay = Utils.castView(view, R.id.rl_ali_pay, "field 'rlAliPay'", RelativeLayout.class);
    rlAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The labels are looked up by id alone and cast to TextView, so they must exist with that type
    // even though they have no handler.
    target.tvAliPayment = Utils.findRequiredViewAsType(source, R.id.tv_ali_payment, "field 'tvAliPayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "field 'rlWechatPay' and method 'onClick'");
    target.rlWechatPay = Utils.castView(view, R.id.rl_wechat_pay, "field 'rlWechatPay'", RelativeLayout.class);
    rlWechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWechatPayment = Utils.findRequiredViewAsType(source, R.id.tv_wechat_payment, "field 'tvWechatPayment'", TextView.class);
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
    PaymentStyleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlAliPay = null;
    target.tvAliPayment = null;
    target.rlWechatPay = null;
    target.tvWechatPayment = null;
    // Fields are nulled before the listeners are removed; the saved view copies keep the listeners
    // reachable for that step.
    target.tvCancel = null;

    rlAliPayView.setOnClickListener(null);
    rlAliPayView = null;
    rlWechatPayView.setOnClickListener(null);
    rlWechatPayView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
