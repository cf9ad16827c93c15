/*
 * Connects ForgotPasswordActivity to its layout. The constructor looks up each id under the source
 * view, stores the views in the activity's fields, and gives five of them a debounced listener
 * that calls the activity's single onClick(View). unbind must then run once, after which the
 * activity's fields are null and the listeners are detached.
 */
package com.dratavia.park.login.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds ForgotPasswordActivity's views and routes its click ids. unbind reverses it.
 */
public class ForgotPasswordActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private ForgotPasswordActivity target;

  private View ivBgView;
  private View ivNextView;
  private View ivForgetView;
  private View tvSendAgainView;
  private View tvReturnView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    // The parent binding is built first, on the same source view.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field when the id is absent, and
    // castView does the same when the view is not a TextView, so a layout change fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onClick'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // All five listeners call the same onClick, so the activity must tell the buttons apart by
    // p0.getId(); DebouncingOnClickListener drops a click that arrives before the previous click's
    // posted reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onClick'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", FrescoImageView.class);
    ivBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two input fields get no listener, so no View field is kept for them, and unbind only
    // nulls the activity's references.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forget, "field 'ivForget' and method 'onClick'");
    target.ivForget = Utils.castView(view, R.id.iv_forget, "field 'ivForget'", ImageView.class);
    ivForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_again, "field 'tvSendAgain' and method 'onClick'");
    target.tvSendAgain = Utils.castView(view, R.id.tv_send_again, "field 'tvSendAgain'", TextView.class);
    tvSendAgainView = view;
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
    ForgotPasswordActivity target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.ivBg = null;
    target.etPhone = null;
    target.etVerify = null;
    target.ivNext = null;
    target.ivForget = null;
    target.tvSendAgain = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity
    // from the view.
    ivBgView.setOnClickListener(null);
    ivBgView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivForgetView.setOnClickListener(null);
    ivForgetView = null;
    tvSendAgainView.setOnClickListener(null);
    tvSendAgainView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;

    // The parent clears its own bindings last.
    super.unbind();
  }
}
