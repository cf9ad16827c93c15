/*
 * Binds the two views a BookingManagerActivity uses and releases them again. The one-argument
 * constructor searches from the window's decor view. The two-argument one lets the parent binding
 * run first and then looks up each view by id. unbind clears this class's fields before the parent
 * clears its own.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class BookingManagerActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
    private BookingManagerActivity target;

    @UiThread
    public BookingManagerActivity_ViewBinding(BookingManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookingManagerActivity_ViewBinding(BookingManagerActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another class, and
        // the quoted field name goes into that error.
        target.rvBookingManager = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvBookingManager'", BaseRecyclerView.class);
        target.llNoBooking = Utils.findRequiredViewAsType(source, R.id.ll_no_booking, "field 'llNoBooking'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BookingManagerActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBookingManager = null;
        target.llNoBooking = null;

        super.unbind();
    }
}
