/*
 * Binds SignUpConfirmActivity's text fields, phone input, number control and confirm button, and
 * sends debounced button clicks to onViewClicked. The button view is kept in a binding field so
 * unbind can detach its listener after clearing the activity's fields. The base navigation binding
 * runs first on bind and last on unbind.
 */
package com.dratavia.park.activities.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.NumControlView;

/**
 * Binds SignUpConfirmActivity's views and routes its click ids. unbind reverses it.
 */
public class SignUpConfirmActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private SignUpConfirmActivity target;

  /**
   * Kept only for detaching the click listener in unbind.
   */
  private View btnConfirmView;

  @UiThread
  public SignUpConfirmActivity_ViewBinding(SignUpConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpConfirmActivity_ViewBinding(final SignUpConfirmActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // NumControlView is the app's own widget; the lookup fails if the layout uses another type
    // under v_number.
    target.vNumber = Utils.findRequiredViewAsType(source, R.id.v_number, "field 'vNumber'", NumControlView.class);
    // The description string names both the field and the method, for the error thrown when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view because the confirm button is the only view routed to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.etPhone = null;
    target.tvDesc = null;
    target.vNumber = null;
    target.btnConfirm = null;

    // Detaching the listener drops its reference to the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    super.unbind();
  }
}
