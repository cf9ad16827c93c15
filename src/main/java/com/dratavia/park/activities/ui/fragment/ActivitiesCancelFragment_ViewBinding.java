/*
 * Connects ActivitiesCancelFragment to its inflated layout. The constructor finds the two rows by
 * id, stores them in the fragment's fields and sends their clicks to the fragment's onClick;
 * unbind undoes all of that. Each row's view is also kept here so its listener can still be
 * cleared after the fragment's fields are nulled. A missing id or a view of the wrong class makes
 * binding throw.
 */
package com.dratavia.park.activities.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class ActivitiesCancelFragment_ViewBinding implements Unbinder {
  private ActivitiesCancelFragment target;

  private View tvFirstView;
  private View tvCancelView;

  @UiThread
  public ActivitiesCancelFragment_ViewBinding(final ActivitiesCancelFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onClick'");
    target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
    tvFirstView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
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
    ActivitiesCancelFragment target = this.target;
    // target doubles as the bound flag: a second unbind throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirst = null;
    target.tvCancel = null;

    tvFirstView.setOnClickListener(null);
    tvFirstView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
