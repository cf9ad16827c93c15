/*
 * Wires the five tappable items of SettingActivity's layout (about, clear cache, feedback, reset
 * password and logout) to the activity's single onClick, which receives the clicked view. None of
 * these views is stored on the activity; this binding keeps each one itself so unbind can remove
 * the listeners. The parent binding is set up before this class's own work and released after it.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds SettingActivity's views and routes its click ids. unbind reverses it.
 */
public class SettingActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private SettingActivity target;

  /**
   * Held only for unbind; the activity gets no field for any of these views.
   */
  private View viewSiAboutUsView;
  private View viewSiClearCacheView;
  private View viewSiFeedbackView;
  private View viewSiResetPasswordView;
  private View viewTvLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id, so all five ids must exist in the layout for the
    // constructor to finish.
    view = Utils.findRequiredView(source, R.id.si_about_us, "method 'onClick'");
    viewSiAboutUsView = view;
    // Every listener forwards the clicked view to the one onClick, which must branch on its id.
    // The debouncing base drops a second tap that arrives before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_clear_cache, "method 'onClick'");
    viewSiClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_feedback, "method 'onClick'");
    viewSiFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_reset_password, "method 'onClick'");
    viewSiResetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    viewTvLogoutView = view;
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
    SettingActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // There are no activity fields to null in this binding, only listeners to detach.
    viewSiAboutUsView.setOnClickListener(null);
    viewSiAboutUsView = null;
    viewSiClearCacheView.setOnClickListener(null);
    viewSiClearCacheView = null;
    viewSiFeedbackView.setOnClickListener(null);
    viewSiFeedbackView = null;
    viewSiResetPasswordView.setOnClickListener(null);
    viewSiResetPasswordView = null;
    viewTvLogoutView.setOnClickListener(null);
    viewTvLogoutView = null;

    super.unbind();
  }
}
