/*
 * Binds SignDialog's annotated fields to views found by id in the dialog window, and routes clicks
 * on the action button and the outer container to onAction and onContainerClick. Its constructor
 * must run before the dialog touches those fields, and unbind reverses every assignment and
 * listener.
 */
package com.dratavia.park.main.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class SignDialog_ViewBinding implements Unbinder {
  private SignDialog target;

  private View tvActionView;
  private View containerView;

  @UiThread
  public SignDialog_ViewBinding(SignDialog target) {
    // Looks up views under the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignDialog_ViewBinding(final SignDialog target, View source) {
    this.target = target;

    // If a view is missing or has the wrong type, findRequiredViewAsType throws
    // IllegalStateException. The quoted field name appears in that message.
    target.ivBoom = Utils.findRequiredViewAsType(source, R.id.iv_boom, "field 'ivBoom'", FrescoImageView.class);
    target.ivSignResult = Utils.findRequiredViewAsType(source, R.id.iv_sign_result, "field 'ivSignResult'", ImageView.class);
    target.ivSignPoint = Utils.findRequiredViewAsType(source, R.id.iv_sign_point, "field 'ivSignPoint'", ImageView.class);
    target.ivPig = Utils.findRequiredViewAsType(source, R.id.iv_pig, "field 'ivPig'", ImageView.class);
    target.tvAddedScore = Utils.findRequiredViewAsType(source, R.id.tv_added_score, "field 'tvAddedScore'", TextView.class);
    // One view backs both the tvAction field and the onAction click, so it is looked up once and
    // then cast.
    View view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onAction'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    tvActionView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls onAction only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAction();
      }
    });
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_container, "method 'onContainerClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    SignDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBoom = null;
    target.ivSignResult = null;
    target.ivSignPoint = null;
    target.ivPig = null;
    target.tvAddedScore = null;
    target.tvAction = null;
    target.llScore = null;

    // Listeners are removed from the saved views so they no longer hold the dialog after
    // unbinding.
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
