/*
 * Generated ButterKnife binding for PointConfirmProductFragment: the constructor looks up the
 * title and wires tv_cancel and tv_confirm to one handler, keeping both views so that unbind can
 * later detach their listeners and drop every reference to the fragment.
 */
package com.dratavia.park.point.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds PointConfirmProductFragment's views and routes its click ids. unbind reverses it.
 */
public class PointConfirmProductFragment_ViewBinding implements Unbinder {
  private PointConfirmProductFragment target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View viewTvCancelView;
  private View viewTvConfirmView;

  @UiThread
  public PointConfirmProductFragment_ViewBinding(final PointConfirmProductFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Both buttons call the same onClick, which must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancelView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so one tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewTvConfirmView = view;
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
    PointConfirmProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listeners ends the views' hold on the fragment through the anonymous classes.
    viewTvCancelView.setOnClickListener(null);
    viewTvCancelView = null;
    viewTvConfirmView.setOnClickListener(null);
    viewTvConfirmView = null;
  }
}
