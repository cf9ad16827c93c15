/*
 * Looks up the eleven child views of an active-booking row by resource id and writes them into a
 * BookingValidHolder, then clears them on unbind. Lookups happen once, in the constructor, on the
 * UI thread. Unbind nulls the same fields and then drops the holder, so a second unbind fails. Any
 * field added to or removed from the holder must be changed in both methods.
 */
package com.dratavia.park.me.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class BookingManagerAdapter$BookingValidHolder_ViewBinding implements Unbinder {

  private BookingManagerAdapter.BookingValidHolder target;

  @UiThread
  public BookingManagerAdapter$BookingValidHolder_ViewBinding(BookingManagerAdapter.BookingValidHolder target, View source) {
    this.target = target;

    // The layout for this row must contain every id listed here; a missing id or a view of the
    // wrong class throws an IllegalStateException naming the quoted field.
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    target.imgBookingAddressIcon = Utils.findRequiredViewAsType(source, R.id.img_booking_address_icon, "field 'imgBookingAddressIcon'", ImageView.class);
    target.tvBookingAddress = Utils.findRequiredViewAsType(source, R.id.tv_booking_address, "field 'tvBookingAddress'", TextView.class);
    target.tvBookingDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_date, "field 'tvBookingDate'", TextView.class);
    target.bookingTime = Utils.findRequiredViewAsType(source, R.id.booking_time, "field 'bookingTime'", TextView.class);
    target.tvBookingNum = Utils.findRequiredViewAsType(source, R.id.tv_booking_num, "field 'tvBookingNum'", TextView.class);
    target.rlStoreAddress = Utils.findRequiredViewAsType(source, R.id.rl_store_address, "field 'rlStoreAddress'", RelativeLayout.class);
    target.tvContactStore = Utils.findRequiredViewAsType(source, R.id.tv_contact_store, "field 'tvContactStore'", TextView.class);
    target.tvCancelBooking = Utils.findRequiredViewAsType(source, R.id.tv_cancel_booking, "field 'tvCancelBooking'", TextView.class);
    target.tvBookingAddressBold = Utils.findRequiredViewAsType(source, R.id.tv_booking_address_bold, "field 'tvBookingAddressBold'", TextView.class);
    // Looked up untyped because the field is a plain View; the adapter toggles its visibility to
    // mark the last active row.
    target.dividerBottomValid = Utils.findRequiredView(source, R.id.divider_bottom_valid, "field 'dividerBottomValid'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingManagerAdapter.BookingValidHolder target = this.target;
    // Guards against unbinding twice, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddressTitle = null;
    target.imgBookingAddressIcon = null;
    target.tvBookingAddress = null;
    target.tvBookingDate = null;
    target.bookingTime = null;
    target.tvBookingNum = null;
    target.rlStoreAddress = null;
    target.tvContactStore = null;
    target.tvCancelBooking = null;
    target.tvBookingAddressBold = null;
    target.dividerBottomValid = null;

    this.target = null;
  }
}
