/*
 * Connects RegisterActivity to its layout: eleven views go into the activity's fields, and six
 * ids, including tv_dec, which has no field, forward debounced clicks to one onClick(View). The
 * binding keeps its own references to those six views so unbind can detach their listeners. unbind
 * must run only once; the parent binding is constructed first and unbound last.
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
 * Binds RegisterActivity's views and routes its click ids. unbind reverses it.
 */
public class RegisterActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove listeners, while the activity's own fields are cleared
   * separately.
   */
  private View ivNextView;
  private View ivRegisterView;
  private View tvReturnView;
  private View tvSendAgainView;
  private View ivBgView;
  /**
   * tv_dec has no activity field, so this is the binding's only reference to that view.
   */
  private View viewTvDecView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the lookup root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // etPhone and etVerify are typed lookups without listeners, and a missing id or wrong type
    // throws IllegalStateException here.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onClick'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", FrescoImageView.class);
    ivBgView = view;
    // DebouncingOnClickListener ignores a click that lands before the previous click's posted
    // reset runs, then calls onClick, which tells the six ids apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_register, "field 'ivRegister' and method 'onClick'");
    target.ivRegister = Utils.castView(view, R.id.iv_register, "field 'ivRegister'", ImageView.class);
    ivRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv_return is bound as a RelativeLayout with no listener, while tv_return just below gets
    // one.
    target.rvReturn = Utils.findRequiredViewAsType(source, R.id.rv_return, "field 'rvReturn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onClick'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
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
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // Only the method is named because no field receives tv_dec, but its listener still calls
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_dec, "method 'onClick'");
    viewTvDecView = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws rather than dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerify = null;
    target.ivBg = null;
    target.ivRegister = null;
    target.ivNext = null;
    target.rvReturn = null;
    target.tvReturn = null;
    target.tvSendAgain = null;
    target.ivBlur = null;
    target.flContainer = null;
    target.rlMain = null;

    // Listener removal needs the saved views, because the activity's fields were just nulled and
    // tv_dec never had one.
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivRegisterView.setOnClickListener(null);
    ivRegisterView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvSendAgainView.setOnClickListener(null);
    tvSendAgainView = null;
    ivBgView.setOnClickListener(null);
    ivBgView = null;
    viewTvDecView.setOnClickListener(null);
    viewTvDecView = null;

    // The parent binding unbinds after this class's own cleanup.
    super.unbind();
  }
}
