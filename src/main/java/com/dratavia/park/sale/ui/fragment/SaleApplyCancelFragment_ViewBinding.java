/*
 * Binds a title and yes and no buttons to SaleApplyCancelFragment. The title is only looked up.
 * Both buttons send clicks to the fragment's onClick and are kept here so unbind can clear their
 * listeners.
 */
package com.dratavia.park.sale.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds SaleApplyCancelFragment's views and routes its click ids. unbind reverses it.
 */
public class SaleApplyCancelFragment_ViewBinding implements Unbinder {
  private SaleApplyCancelFragment target;

  private View tvNoView;
  private View tvYesView;

  @UiThread
  public SaleApplyCancelFragment_ViewBinding(final SaleApplyCancelFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast in one step; throws if the id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onClick'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    // Debounced, so a tap arriving before the previous one is re-enabled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Yes and no share this onClick, which must check the view id to know the answer.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onClick'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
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
    SaleApplyCancelFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNo = null;
    target.tvYes = null;

    // Clearing the listeners drops their hold on the fragment.
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
  }
}
