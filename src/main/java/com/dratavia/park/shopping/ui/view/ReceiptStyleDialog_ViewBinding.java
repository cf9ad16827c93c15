/*
 * Binds ReceiptStyleDialog's title and its cancel, delivery and store-pickup texts, and sends
 * clicks on those three texts to the dialog's onClick(View). The constructor needs the dialog's
 * root view to be passed in, because this class has no one-argument constructor. unbind clears the
 * four fields and removes the three listeners. It works once only.
 */
package com.dratavia.park.shopping.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds ReceiptStyleDialog's views and routes its click ids. unbind reverses it.
 */
public class ReceiptStyleDialog_ViewBinding implements Unbinder {
  private ReceiptStyleDialog target;

  /**
   * These keep the clickable views so that unbind can remove their listeners after the target's
   * fields are set to null.
   */
  private View tvReceiptStyleCancelView;
  private View tvDeliveryStyleView;
  private View tvStoreStyleView;

  @UiThread
  public ReceiptStyleDialog_ViewBinding(final ReceiptStyleDialog target, View source) {
    this.target = target;

    View view;
    // The title is bound without a listener, so clicks on it reach nothing here.
    target.tvReceiptStyleTitle = Utils.findRequiredViewAsType(source, R.id.tv_receipt_style_title, "field 'tvReceiptStyleTitle'", TextView.class);
    // Throws IllegalStateException, naming the field, if the id is missing from the layout or the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_receipt_style_cancel, "field 'tvReceiptStyleCancel' and method 'onClick'");
    target.tvReceiptStyleCancel = Utils.castView(view, R.id.tv_receipt_style_cancel, "field 'tvReceiptStyleCancel'", TextView.class);
    tvReceiptStyleCancelView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap cannot pick two options.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three texts call the same onClick, so the dialog tells them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery_style, "field 'tvDeliveryStyle' and method 'onClick'");
    target.tvDeliveryStyle = Utils.castView(view, R.id.tv_delivery_style, "field 'tvDeliveryStyle'", TextView.class);
    tvDeliveryStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_style, "field 'tvStoreStyle' and method 'onClick'");
    target.tvStoreStyle = Utils.castView(view, R.id.tv_store_style, "field 'tvStoreStyle'", TextView.class);
    tvStoreStyleView = view;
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
    ReceiptStyleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind throw.
    this.target = null;

    target.tvReceiptStyleTitle = null;
    target.tvReceiptStyleCancel = null;
    target.tvDeliveryStyle = null;
    target.tvStoreStyle = null;

    // Removing the listeners stops clicks from reaching the dialog after its fields have been
    // cleared.
    tvReceiptStyleCancelView.setOnClickListener(null);
    tvReceiptStyleCancelView = null;
    tvDeliveryStyleView.setOnClickListener(null);
    tvDeliveryStyleView = null;
    tvStoreStyleView.setOnClickListener(null);
    tvStoreStyleView = null;
  }
}
