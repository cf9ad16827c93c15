/*
 * Butter Knife binding for UpdateDialog. It writes no fields. It only gives the update and cancel
 * buttons debouncing listeners that pass the tapped view to onViewClicked. unbind removes both
 * listeners.
 */
package com.dratavia.park.main.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds UpdateDialog's views and routes its click ids. unbind reverses it.
 */
public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View viewBtnUpdateView;
  private View viewBtnCancelView;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // The one-argument form searches the dialog's window decor view, so the content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    // No field is written. The view is kept only so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onViewClicked'");
    viewBtnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call onViewClicked with the tapped view, so the dialog tells update and
        // cancel apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancelView = view;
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
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // With no fields bound, unbind only clears the stored target and these two listeners.
    viewBtnUpdateView.setOnClickListener(null);
    viewBtnUpdateView = null;
    viewBtnCancelView.setOnClickListener(null);
    viewBtnCancelView = null;
  }
}
