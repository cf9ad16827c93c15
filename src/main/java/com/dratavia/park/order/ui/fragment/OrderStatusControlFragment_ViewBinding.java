/*
 * Wires OrderStatusControlFragment's title and its three action text views, tvOperate,
 * tvOperateTwo and tvCancel, from a given root, and sends all three taps to onClick with the
 * tapped view as argument. unbind empties the four fields and removes the three listeners, and
 * runs only once.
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
 * Binds OrderStatusControlFragment's views and routes its click ids. unbind reverses it.
 */
public class OrderStatusControlFragment_ViewBinding implements Unbinder {
  private OrderStatusControlFragment target;

  /**
   * One saved view per clickable id; these outlive the nulling of the fragment's fields in unbind,
   * so the listeners can still be removed.
   */
  private View tvOperateView;
  private View tvOperateTwoView;
  private View tvCancelView;

  @UiThread
  public OrderStatusControlFragment_ViewBinding(final OrderStatusControlFragment target, View source) {
    this.target = target;

    View view;
    // The title is a plain lookup, with no listener and so no saved copy.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'onClick'");
    target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    tvOperateView = view;
    // All three listeners call the same onClick and pass the tapped view, so the view's id is what
    // separates the actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operate_two, "field 'tvOperateTwo' and method 'onClick'");
    target.tvOperateTwo = Utils.castView(view, R.id.tv_operate_two, "field 'tvOperateTwo'", TextView.class);
    tvOperateTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    OrderStatusControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOperate = null;
    target.tvOperateTwo = null;
    target.tvCancel = null;

    // Detaching the listeners breaks the link from each view to the fragment that its listener
    // captured as target.
    tvOperateView.setOnClickListener(null);
    tvOperateView = null;
    tvOperateTwoView.setOnClickListener(null);
    tvOperateTwoView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
