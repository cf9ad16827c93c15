/*
 * Binds SignInFragmentActivity's view fields to views found under a root view and sends six views'
 * clicks to the activity's onClick; unbind undoes both. The constructor looks up each id, checks
 * its type and writes the field. For each clickable view it also keeps the view in a private field
 * so unbind can detach the listener later. Binding runs on the UI thread, and unbind may run only
 * once per binding.
 */
package com.dratavia.park.login.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class SignInFragmentActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private SignInFragmentActivity target;

  /**
   * Kept apart from the activity's fields so the listeners can still be cleared after those fields
   * are nulled.
   */
  private View ivCloseView;
  private View tvVerifyTabView;
  private View tvPwdTabView;
  private View tvGetCodeView;
  private View tvSignInView;
  private View tvForgetPwdView;

  @UiThread
  public SignInFragmentActivity_ViewBinding(SignInFragmentActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInFragmentActivity_ViewBinding(final SignInFragmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, and castView throws
    // if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops a click that follows the previous one before its re-enable
    // runnable has run on the main thread. It then calls doClick, which forwards to the activity's
    // switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_tab, "field 'tvVerifyTab' and method 'onClick'");
    target.tvVerifyTab = Utils.castView(view, R.id.tv_verify_tab, "field 'tvVerifyTab'", TextView.class);
    tvVerifyTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicators are only shown or hidden, so they stay plain View with no cast and no
    // listener.
    target.verifyIndicator = Utils.findRequiredView(source, R.id.verify_indicator, "field 'verifyIndicator'");
    view = Utils.findRequiredView(source, R.id.tv_pwd_tab, "field 'tvPwdTab' and method 'onClick'");
    target.tvPwdTab = Utils.castView(view, R.id.tv_pwd_tab, "field 'tvPwdTab'", TextView.class);
    tvPwdTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pwdIndicator = Utils.findRequiredView(source, R.id.pwd_indicator, "field 'pwdIndicator'");
    // findRequiredViewAsType does the lookup and the type check in one step for views that take no
    // clicks.
    target.tilAccount = Utils.findRequiredViewAsType(source, R.id.til_account, "field 'tilAccount'", TextInputLayout.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tilCode = Utils.findRequiredViewAsType(source, R.id.til_code, "field 'tilCode'", TextInputLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onClick'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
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
    SignInFragmentActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views.
    target.ivClose = null;
    target.tvVerifyTab = null;
    target.verifyIndicator = null;
    target.tvPwdTab = null;
    target.pwdIndicator = null;
    target.tilAccount = null;
    target.etAccount = null;
    target.tvGetCode = null;
    target.tilCode = null;
    target.etCode = null;
    target.tvSignIn = null;
    target.tvProtocol = null;
    target.tvForgetPwd = null;

    // Each listener reaches the activity through target, so it is removed before the view
    // reference is dropped.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvVerifyTabView.setOnClickListener(null);
    tvVerifyTabView = null;
    tvPwdTabView.setOnClickListener(null);
    tvPwdTabView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
