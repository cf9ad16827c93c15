/*
 * Butter Knife binding for ProductDiscountFragment. It finds the close icon, a BaseRecyclerView
 * and a summary text view in source, stores them on the fragment, and sends close taps through a
 * debounced listener to target.onClick. unbind, allowed once, nulls the fields and removes the
 * listener.
 */
package com.dratavia.park.product.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

/**
 * Binds ProductDiscountFragment's views and routes its click ids. unbind reverses it.
 */
public class ProductDiscountFragment_ViewBinding implements Unbinder {
  private ProductDiscountFragment target;

  private View ivCloseView;

  @UiThread
  public ProductDiscountFragment_ViewBinding(final ProductDiscountFragment target, View source) {
    this.target = target;

    View view;
    // The close icon is both a field and the click source, so it is found once and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv_info must be the library's BaseRecyclerView class, or the bind throws.
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", BaseRecyclerView.class);
    target.tvDiscountSummer = Utils.findRequiredViewAsType(source, R.id.tv_discount_summer, "field 'tvDiscountSummer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDiscountFragment target = this.target;
    // Repeat calls throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvInfo = null;
    target.tvDiscountSummer = null;

    // Dropping the listener releases the anonymous class that holds the fragment.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
