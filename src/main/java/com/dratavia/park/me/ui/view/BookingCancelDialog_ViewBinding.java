/*
 * Finds the title and the two clickable text views of BookingCancelDialog in the given view and
 * stores them on the dialog. Clicks on both clickable views go to the dialog's single onClick,
 * which receives the clicked view. Those two views are also held here, so unbind can detach their
 * listeners after nulling the dialog's fields; a second unbind throws.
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
 * Binds BookingCancelDialog's views and routes its click ids. unbind reverses it.
 */
public class BookingCancelDialog_ViewBinding implements Unbinder {
  private BookingCancelDialog target;

  /**
   * Copies of the dialog's clickable fields, kept so the listeners can still be removed after
   * those fields are nulled.
   */
  private View tvBookingCancelView;
  private View tvBookingCancelConfirmView;

  /**
   * There is no one-argument constructor, so the caller must supply the root view to search.
   */
  @UiThread
  public BookingCancelDialog_ViewBinding(final BookingCancelDialog target, View source) {
    this.target = target;

    View view;
    target.tvBookingCancelTitle = Utils.findRequiredViewAsType(source, R.id.tv_booking_cancel_title, "field 'tvBookingCancelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_booking_cancel, "field 'tvBookingCancel' and method 'onClick'");
    target.tvBookingCancel = Utils.castView(view, R.id.tv_booking_cancel, "field 'tvBookingCancel'", TextView.class);
    tvBookingCancelView = view;
    // Both listeners call the same onClick, so it must tell cancel from confirm by the view's id.
    // The debouncing base drops a repeat tap that arrives before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_booking_cancel_confirm, "field 'tvBookingCancelConfirm' and method 'onClick'");
    target.tvBookingCancelConfirm = Utils.castView(view, R.id.tv_booking_cancel_confirm, "field 'tvBookingCancelConfirm'", TextView.class);
    tvBookingCancelConfirmView = view;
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
    BookingCancelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBookingCancelTitle = null;
    target.tvBookingCancel = null;
    target.tvBookingCancelConfirm = null;

    tvBookingCancelView.setOnClickListener(null);
    tvBookingCancelView = null;
    tvBookingCancelConfirmView.setOnClickListener(null);
    tvBookingCancelConfirmView = null;
  }
}
