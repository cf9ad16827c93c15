/*
 * Finds the twelve views of a BookingValidHolder row by id within the source view and assigns them
 * to the holder's fields: two containers, one image and nine text views. unbind sets them back to
 * null. Unlike the invalid-row binding, it has an age view under tv_age_range plus the
 * contact-store and cancel views, and it has no status views.
 */
package com.dratavia.park.activities.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class MyActivitiesAdapter$BookingValidHolder_ViewBinding implements Unbinder {
    private MyActivitiesAdapter.BookingValidHolder target;

    @UiThread
    public MyActivitiesAdapter$BookingValidHolder_ViewBinding(MyActivitiesAdapter.BookingValidHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is not under source or the found view is not the requested
        // class, naming the field in the message.
        target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAgeRange = Utils.findRequiredViewAsType(source, R.id.tv_age_range, "field 'tvAgeRange'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // These two views receive the contact-store and cancel click handlers that the adapter
        // sets on valid rows.
        target.tvContactStore = Utils.findRequiredViewAsType(source, R.id.tv_contact_store, "field 'tvContactStore'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyActivitiesAdapter.BookingValidHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because the field is nulled before the views, a repeated unbind fails at the check above
        // instead of clearing twice.
        this.target = null;

        target.rlDetail = null;
        target.rlAddress = null;
        target.ivFlag = null;
        target.tvNameTitle = null;
        target.tvName = null;
        target.tvAgeRange = null;
        target.tvAddress = null;
        target.tvDate = null;
        target.tvTime = null;
        target.tvContactStore = null;
        target.tvCancel = null;
        target.tvNumber = null;
    }
}
