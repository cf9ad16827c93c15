/*
 * Looks up the nine child views of an inactive-booking row by resource id and writes them into the
 * matching fields of a BookingInvalidHolder, then clears those fields again on unbind. The
 * constructor does every lookup at once on the UI thread, and unbind reverses them. The two
 * methods must stay in step, so a field added to the holder needs a line in both places.
 */
package com.dratavia.park.me.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class BookingManagerAdapter$BookingInvalidHolder_ViewBinding implements Unbinder {

  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private BookingManagerAdapter.BookingInvalidHolder target;

  @UiThread
  public BookingManagerAdapter$BookingInvalidHolder_ViewBinding(BookingManagerAdapter.BookingInvalidHolder target, View source) {
    this.target = target;

    // Each lookup throws at construction if the layout lacks the id or the view has another class;
    // the quoted string names the field in that error.
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    target.imgEvaluateManagerBg = Utils.findRequiredViewAsType(source, R.id.img_evaluate_manager_bg, "field 'imgEvaluateManagerBg'", ImageView.class);
    target.tvEvaluateManagerState = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_manager_state, "field 'tvEvaluateManagerState'", TextView.class);
    target.flBookingState = Utils.findRequiredViewAsType(source, R.id.fl_booking_state, "field 'flBookingState'", FrameLayout.class);
    target.tvBookingAddress = Utils.findRequiredViewAsType(source, R.id.tv_booking_address, "field 'tvBookingAddress'", TextView.class);
    target.tvBookingDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_date, "field 'tvBookingDate'", TextView.class);
    target.bookingTime = Utils.findRequiredViewAsType(source, R.id.booking_time, "field 'bookingTime'", TextView.class);
    target.tvBookingAddressBold = Utils.findRequiredViewAsType(source, R.id.tv_booking_address_bold, "field 'tvBookingAddressBold'", TextView.class);
    // Looked up untyped because the field is a plain View, so only its presence is checked.
    target.dividerBottomInvalid = Utils.findRequiredView(source, R.id.divider_bottom_invalid, "field 'dividerBottomInvalid'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingManagerAdapter.BookingInvalidHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddressTitle = null;
    target.imgEvaluateManagerBg = null;
    target.tvEvaluateManagerState = null;
    target.flBookingState = null;
    target.tvBookingAddress = null;
    target.tvBookingDate = null;
    target.bookingTime = null;
    target.tvBookingAddressBold = null;
    target.dividerBottomInvalid = null;

    this.target = null;
  }
}
