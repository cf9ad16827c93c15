/*
 * Finds NumControlView's minus and plus image buttons and its number text view among the view's
 * own children, sending clicks on both buttons to the view's one onClick, which tells them apart
 * by id. unbind clears the fields and removes the listeners once; calling it again throws.
 */
package com.dratavia.park.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds NumControlView's views and routes its click ids. unbind reverses it.
 */
public class NumControlView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what the check in unbind tests.
   */
  private NumControlView target;

  private View ivBtnMinusView;
  private View ivBtnPlusView;

  @UiThread
  public NumControlView_ViewBinding(NumControlView target) {
    // The view is its own source, so its children must already be inflated when binding runs.
    this(target, target);
  }

  @UiThread
  public NumControlView_ViewBinding(final NumControlView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if ivBtn_minus is missing, so the layout must contain both buttons
    // and tv_num.
    view = Utils.findRequiredView(source, R.id.ivBtn_minus, "field 'ivBtnMinus' and method 'onClick'");
    target.ivBtnMinus = Utils.castView(view, R.id.ivBtn_minus, "field 'ivBtnMinus'", ImageButton.class);
    ivBtnMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBtn_plus, "field 'ivBtnPlus' and method 'onClick'");
    target.ivBtnPlus = Utils.castView(view, R.id.ivBtn_plus, "field 'ivBtnPlus'", ImageButton.class);
    ivBtnPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The number view has no click handler, so no view is kept for it and unbind only clears its
    // field.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumControlView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBtnMinus = null;
    target.ivBtnPlus = null;
    target.tvNum = null;

    // Only the two buttons got listeners, so only they need them removed.
    ivBtnMinusView.setOnClickListener(null);
    ivBtnMinusView = null;
    ivBtnPlusView.setOnClickListener(null);
    ivBtnPlusView = null;
  }
}
