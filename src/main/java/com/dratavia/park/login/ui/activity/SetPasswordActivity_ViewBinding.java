/*
 * Binds SetPasswordActivity's two password fields after the parent binding has bound its own
 * views. unbind clears them before handing off to the parent. Both constructors end in the
 * two-argument one, so every lookup runs against one source view.
 */
package com.dratavia.park.login.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.CleanableEditText;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds SetPasswordActivity's views. unbind reverses it.
 */
public class SetPasswordActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private SetPasswordActivity target;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of another class, throws at once and names the field rather than
    // leaving it null.
    target.etPwNew = Utils.findRequiredViewAsType(source, R.id.et_pw_new, "field 'etPwNew'", CleanableEditText.class);
    target.etPwRepeat = Utils.findRequiredViewAsType(source, R.id.et_pw_repeat, "field 'etPwRepeat'", CleanableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail the check above.
    this.target = null;

    target.etPwNew = null;
    target.etPwRepeat = null;

    // The parent runs last, after this class's own fields are nulled.
    super.unbind();
  }
}
