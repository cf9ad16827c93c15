/*
 * Connects SaveCodeDialog to its views. It stores iv_code in ivCode and attaches click listeners
 * to iv_save and iv_close, both of which call the dialog's onClick. unbind detaches all of these,
 * and can do so only once.
 */
package com.dratavia.park.me.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class SaveCodeDialog_ViewBinding implements Unbinder {
  private SaveCodeDialog target;

  private View ivSaveView;
  private View ivCloseView;

  @UiThread
  public SaveCodeDialog_ViewBinding(SaveCodeDialog target) {
    // Views are looked up under the dialog window's decor view, so the dialog's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveCodeDialog_ViewBinding(final SaveCodeDialog target, View source) {
    this.target = target;

    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onClick'");
    ivSaveView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on save does not request
    // permission twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveCodeDialog target = this.target;
    // A second call to unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;

    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
