/*
 * Connects the verify-code login layout to its activity. The constructor looks up each required
 * view by id and stores it in the activity's field. On six of those views it also installs a
 * debounced click listener that forwards to the activity's single onClick. The base binding is set
 * up first through super. unbind clears this class's fields and listeners before calling
 * super.unbind. The clickable views are also kept in private fields here, so unbind can still
 * reach them after the activity's fields have been nulled.
 */
package com.dratavia.park.login.ui.activity;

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

public class VerifyCodeLoginActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private VerifyCodeLoginActivity target;

  /**
   * Private references to the clickable views, kept apart from the activity's fields, so unbind
   * can still reach them to remove their listeners.
   */
  private View ivBgView;
  private View tvPasswordLoginView;
  private View tvSendAgainView;
  private View ivNextView;
  private View ivLoginView;
  private View tvDecView;

  @UiThread
  public VerifyCodeLoginActivity_ViewBinding(VerifyCodeLoginActivity target) {
    // Uses the window's decor view as the root for every id lookup, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeLoginActivity_ViewBinding(final VerifyCodeLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onClick'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", FrescoImageView.class);
    ivBgView = view;
    // All six listeners route into the same onClick, so the activity tells them apart by the
    // clicked view. The debouncing base ignores further clicks on any bound view until the main
    // thread re-enables clicking on its next message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'tvPasswordLogin' and method 'onClick'");
    target.tvPasswordLogin = Utils.castView(view, R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
    tvPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept here,
    // because unbind only needs to null the activity's field for them.
    target.rlPasswordLogin = Utils.findRequiredViewAsType(source, R.id.rl_password_login, "field 'rlPasswordLogin'", RelativeLayout.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_again, "field 'tvSendAgain' and method 'onClick'");
    target.tvSendAgain = Utils.castView(view, R.id.tv_send_again, "field 'tvSendAgain'", TextView.class);
    tvSendAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.iv_login, "field 'ivLogin' and method 'onClick'");
    target.ivLogin = Utils.castView(view, R.id.iv_login, "field 'ivLogin'", ImageView.class);
    ivLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dec, "field 'tvDec' and method 'onClick'");
    target.tvDec = Utils.castView(view, R.id.tv_dec, "field 'tvDec'", TextView.class);
    tvDecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyCodeLoginActivity target = this.target;
    // A second call to unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvPasswordLogin = null;
    target.rlPasswordLogin = null;
    target.ivPhone = null;
    target.etPhone = null;
    target.tvSendAgain = null;
    target.etVerify = null;
    target.ivNext = null;
    target.ivLogin = null;
    target.rlMain = null;
    target.ivBlur = null;
    target.flContainer = null;
    target.tvDec = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    ivBgView.setOnClickListener(null);
    ivBgView = null;
    tvPasswordLoginView.setOnClickListener(null);
    tvPasswordLoginView = null;
    tvSendAgainView.setOnClickListener(null);
    tvSendAgainView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivLoginView.setOnClickListener(null);
    ivLoginView = null;
    tvDecView.setOnClickListener(null);
    tvDecView = null;

    // The base binding is released last, after this subclass's own state.
    super.unbind();
  }
}
