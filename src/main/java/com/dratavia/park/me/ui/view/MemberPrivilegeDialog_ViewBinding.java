/*
 * Finds MemberPrivilegeDialog's image, title, subtitle, description and confirm views under a root
 * view, assigns them to the dialog's fields and forwards confirm clicks to onViewClicked. unbind
 * nulls those fields and detaches the listener, and throws if called again.
 */
package com.dratavia.park.me.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds MemberPrivilegeDialog's views and routes its click ids. unbind reverses it.
 */
public class MemberPrivilegeDialog_ViewBinding implements Unbinder {
  private MemberPrivilegeDialog target;

  /**
   * The same view as target.btnSure, kept here so unbind can still reach it after the dialog's
   * field is nulled.
   */
  private View btnSureView;

  @UiThread
  public MemberPrivilegeDialog_ViewBinding(MemberPrivilegeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberPrivilegeDialog_ViewBinding(final MemberPrivilegeDialog target, View source) {
    this.target = target;

    View view;
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // One lookup serves both the field and the click handler; castView then throws if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    // The debouncing listener ignores a second tap that arrives before the main thread re-enables
    // clicks, so one double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPrivilegeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvDes = null;
    target.btnSure = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
