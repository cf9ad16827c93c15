/*
 * Binds the rules fragment's text view and wires the close icon to close(), then undoes both on
 * unbind. unbind may run only once, and a second call throws because target is already null.
 */
package com.dratavia.park.bargain.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class BargainRulesFragment_ViewBinding implements Unbinder {
  private BargainRulesFragment target;

  private View ivCloseView;

  @UiThread
  public BargainRulesFragment_ViewBinding(final BargainRulesFragment target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_rules_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    ivCloseView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst calls close() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainRulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Clearing the listener stops the icon from keeping a reference to the fragment.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
