/*
 * Connects LoginActivity to its layout: eleven views are found under the source and written into
 * the activity's fields, and five of them forward debounced clicks to one onClick(View). unbind
 * reverses this and may run only once.
 */
package com.dratavia.park.login.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds LoginActivity's views and routes its click ids. unbind reverses it.
 */
public class LoginActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private LoginActivity target;

  private View ivBgView;
  private View ivLoginView;
  private View tvDecView;
  private View tvForgetView;
  private View tvVerifyCodeLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Passes the decor view as the root, so calling this before the layout is inflated makes the
    // first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, throwing IllegalStateException if
    // rl_login is missing or is not a RelativeLayout.
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    // Clickable views are found and cast in two steps, so the untyped View can also be kept in
    // ivBgView for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onClick'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", FrescoImageView.class);
    ivBgView = view;
    // The listener passes the clicked view to onClick, and since five views share that method,
    // onClick has to switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login, "field 'ivLogin' and method 'onClick'");
    target.ivLogin = Utils.castView(view, R.id.iv_login, "field 'ivLogin'", ImageView.class);
    ivLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dec, "field 'tvDec' and method 'onClick'");
    target.tvDec = Utils.castView(view, R.id.tv_dec, "field 'tvDec'", TextView.class);
    tvDecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_code_login, "field 'tvVerifyCodeLogin' and method 'onClick'");
    target.tvVerifyCodeLogin = Utils.castView(view, R.id.tv_verify_code_login, "field 'tvVerifyCodeLogin'", TextView.class);
    tvVerifyCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container, main layout and blur image are bound without listeners, so nothing beyond the
    // activity's fields needs clearing for them.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetView = view;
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
    LoginActivity target = this.target;
    // Fails fast if unbind already ran, since target would then be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later step throws, this binding is still
    // marked as unbound.
    this.target = null;

    target.rlLogin = null;
    target.ivBg = null;
    target.etPhone = null;
    target.etPassword = null;
    target.ivLogin = null;
    target.tvDec = null;
    target.tvVerifyCodeLogin = null;
    target.flContainer = null;
    target.rlMain = null;
    target.ivBlur = null;
    target.tvForget = null;

    // Detaching each listener stops the view from keeping the activity alive through the
    // listener's captured target.
    ivBgView.setOnClickListener(null);
    ivBgView = null;
    ivLoginView.setOnClickListener(null);
    ivLoginView = null;
    tvDecView.setOnClickListener(null);
    tvDecView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvVerifyCodeLoginView.setOnClickListener(null);
    tvVerifyCodeLoginView = null;

    // The parent's unbind runs after this class's own cleanup.
    super.unbind();
  }
}
