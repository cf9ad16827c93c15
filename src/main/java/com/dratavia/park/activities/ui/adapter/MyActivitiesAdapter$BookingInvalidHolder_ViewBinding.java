/*
 * Looks up the thirteen views of a BookingInvalidHolder row inside the source view and stores them
 * in the holder's fields: detail and address containers, flag and status images, a status frame
 * and eight text views. unbind clears those fields again. The constructor is marked for the UI
 * thread, and unbind succeeds only once.
 */
package com.dratavia.park.activities.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class MyActivitiesAdapter$BookingInvalidHolder_ViewBinding implements Unbinder {
    private MyActivitiesAdapter.BookingInvalidHolder target;

    @UiThread
    public MyActivitiesAdapter$BookingInvalidHolder_ViewBinding(MyActivitiesAdapter.BookingInvalidHolder target, View source) {
        this.target = target;

        // Lookups fail fast: an id absent from source, or a view that is not the stated class,
        // throws with the quoted field name in the message rather than leaving a null field.
        target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
        target.ivStatusBg = Utils.findRequiredViewAsType(source, R.id.iv_status_bg, "field 'ivStatusBg'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.flState = Utils.findRequiredViewAsType(source, R.id.fl_state, "field 'flState'", FrameLayout.class);
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyActivitiesAdapter.BookingInvalidHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Copying the target to a local and nulling the field first means any further unbind call
        // fails the check above with IllegalStateException.
        this.target = null;

        // Dropping each view reference means the holder no longer keeps the row's views reachable
        // through these fields.
        target.rlDetail = null;
        target.rlAddress = null;
        target.ivFlag = null;
        target.ivStatusBg = null;
        target.tvStatus = null;
        target.flState = null;
        target.tvNameTitle = null;
        target.tvName = null;
        target.tvRange = null;
        target.tvAddress = null;
        target.tvDate = null;
        target.tvTime = null;
        target.tvNumber = null;
    }
}
