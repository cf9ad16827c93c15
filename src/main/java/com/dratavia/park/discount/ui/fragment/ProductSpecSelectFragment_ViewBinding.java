/*
 * Binds the spec picker's views from the fragment's view tree: the spec container, product image,
 * name and price. It routes the confirm and close buttons to the fragment's onClick. Unlike the
 * activity bindings, it implements Unbinder directly with no base class. It has no constructor
 * that takes the target alone, so the caller must pass the fragment's root view.
 */
package com.dratavia.park.discount.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

/**
 * Binds ProductSpecSelectFragment's views and routes its click ids. unbind reverses it.
 */
public class ProductSpecSelectFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and a later unbind checks this to throw.
   */
  private ProductSpecSelectFragment target;

  /**
   * The confirm button has no field on the fragment, so this is the only handle unbind has to
   * remove its listener.
   */
  private View viewBtnConfirmView;
  /**
   * Same as viewBtnConfirmView, for the close icon.
   */
  private View viewIvCloseView;

  @UiThread
  public ProductSpecSelectFragment_ViewBinding(final ProductSpecSelectFragment target, View source) {
    this.target = target;

    View view;
    target.llSpecParent = Utils.findRequiredViewAsType(source, R.id.ll_spec_parent, "field 'llSpecParent'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The error text names only the method, because this view is needed just for its click.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewBtnConfirmView = view;
    // Confirm and close share target.onClick, which has to branch on the view id, for example
    // btn_confirm against iv_close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ProductSpecSelectFragment target = this.target;
    // A repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSpecParent = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;

    // Removing the listeners drops their captured reference to the fragment.
    viewBtnConfirmView.setOnClickListener(null);
    viewBtnConfirmView = null;
    viewIvCloseView.setOnClickListener(null);
    viewIvCloseView = null;
  }
}
