/*
 * Binds the reasons list and a close button to RefundsReasonFragment. Only the button gets a
 * listener, so only its view is kept here for unbind to clear.
 */
package com.dratavia.park.sale.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

/**
 * Binds RefundsReasonFragment's views and routes its click ids. unbind reverses it.
 */
public class RefundsReasonFragment_ViewBinding implements Unbinder {
  private RefundsReasonFragment target;

  private View btnCloseView;

  @UiThread
  public RefundsReasonFragment_ViewBinding(final RefundsReasonFragment target, View source) {
    this.target = target;

    View view;
    // Cast to the library's BaseRecyclerView; a missing id or another view type throws.
    target.rvRefundsReason = Utils.findRequiredViewAsType(source, R.id.rv_refunds_reason, "field 'rvRefundsReason'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    btnCloseView = view;
    // Debounced, so a quick second tap on close runs onClick once.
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
    RefundsReasonFragment target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRefundsReason = null;
    target.btnClose = null;

    // Dropping the listener frees its reference to the fragment.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
