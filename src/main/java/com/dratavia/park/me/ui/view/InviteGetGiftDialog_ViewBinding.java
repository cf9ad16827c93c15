/*
 * Looks up InviteGetGiftDialog's description text and confirm button in a view tree, stores the
 * text view in tvDes and sends confirm clicks to onViewClicked. unbind undoes both and can run
 * only once.
 */
package com.dratavia.park.me.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds InviteGetGiftDialog's views and routes its click ids. unbind reverses it.
 */
public class InviteGetGiftDialog_ViewBinding implements Unbinder {
  private InviteGetGiftDialog target;

  /**
   * Kept only so unbind can detach the listener, since the dialog has no field for this button.
   */
  private View viewBtnSureView;

  @UiThread
  public InviteGetGiftDialog_ViewBinding(InviteGetGiftDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must be set before this
    // runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteGetGiftDialog_ViewBinding(final InviteGetGiftDialog target, View source) {
    this.target = target;

    View view;
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewBtnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteGetGiftDialog target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;

    viewBtnSureView.setOnClickListener(null);
    viewBtnSureView = null;
  }
}
