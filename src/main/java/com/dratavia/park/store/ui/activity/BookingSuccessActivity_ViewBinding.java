/*
 * Binds the six views of BookingSuccessActivity by id and clears them again on unbind, with the
 * parent binding for the navigation base activity bound first and unbound last. The one-argument
 * constructor uses the window's decor view as the source, so it needs the content view to be set
 * already.
 */
package com.dratavia.park.store.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class BookingSuccessActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {

    private BookingSuccessActivity target;

    @UiThread
    public BookingSuccessActivity_ViewBinding(BookingSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookingSuccessActivity_ViewBinding(BookingSuccessActivity target, View source) {
        // The parent binds its own views before this class binds the screen's fields.
        super(target, source);

        this.target = target;

        // A missing id or a view of another type throws, with the field name in the message.
        target.tvBookingAddressBold = Utils.findRequiredViewAsType(source, R.id.tv_booking_address_bold, "field 'tvBookingAddressBold'", TextView.class);
        target.tvBookingAddress = Utils.findRequiredViewAsType(source, R.id.tv_booking_address, "field 'tvBookingAddress'", TextView.class);
        target.tvBookingDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_date, "field 'tvBookingDate'", TextView.class);
        target.bookingTime = Utils.findRequiredViewAsType(source, R.id.booking_time, "field 'bookingTime'", TextView.class);
        target.tvBookingNum = Utils.findRequiredViewAsType(source, R.id.tv_booking_num, "field 'tvBookingNum'", TextView.class);
        target.rlEvaluateRepeat = Utils.findRequiredViewAsType(source, R.id.rl_evaluate_repeat, "field 'rlEvaluateRepeat'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BookingSuccessActivity target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a failure part-way still marks the binding as
        // used.
        this.target = null;

        target.tvBookingAddressBold = null;
        target.tvBookingAddress = null;
        target.tvBookingDate = null;
        target.bookingTime = null;
        target.tvBookingNum = null;
        target.rlEvaluateRepeat = null;

        // The parent unbinds last, the reverse of the constructor's order.
        super.unbind();
    }
}
