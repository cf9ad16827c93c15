/*
 * Butter Knife binding for ProductAddToCarFragment. The constructor finds each required view in
 * source, casts it and stores it in the fragment's fields. It also attaches debounced listeners
 * that pass the confirm and close clicks to target.onClick. unbind must run once, after
 * construction, to null those fields and drop the listeners.
 */
package com.dratavia.park.product.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.NumControlView;

/**
 * Binds ProductAddToCarFragment's views and routes its click ids. unbind reverses it.
 */
public class ProductAddToCarFragment_ViewBinding implements Unbinder {
  private ProductAddToCarFragment target;

  /**
   * Kept only so unbind can remove the listeners it set; the close view has no field on the
   * fragment.
   */
  private View viewIvCloseView;
  private View btnConfirmView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public ProductAddToCarFragment_ViewBinding(final ProductAddToCarFragment target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // findRequiredView throws if the id is missing from source; the message names both the field
    // and onClick, so the failure shows which binding needed it.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable has been posted on
    // the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSpecParent = Utils.findRequiredViewAsType(source, R.id.ll_spec_parent, "field 'llSpecParent'", LinearLayout.class);
    target.llNouseCoupon = Utils.findRequiredViewAsType(source, R.id.ll_nouse_coupon, "field 'llNouseCoupon'", LinearLayout.class);
    target.viewNum = Utils.findRequiredViewAsType(source, R.id.view_num, "field 'viewNum'", NumControlView.class);
    // Only a listener is wanted for the close icon, so the view is found but not cast or stored on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvCloseView = view;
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
    ProductAddToCarFragment target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the fragment even if a later line
    // throws.
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.btnConfirm = null;
    target.llSpecParent = null;
    target.llNouseCoupon = null;
    target.viewNum = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reach it.
    viewIvCloseView.setOnClickListener(null);
    viewIvCloseView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
