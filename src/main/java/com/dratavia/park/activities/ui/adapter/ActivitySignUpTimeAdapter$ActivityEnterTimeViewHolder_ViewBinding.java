/*
 * Assigns the date, time and selection-mark views of a sign-up time cell to its view holder, and
 * clears them on unbind. A lookup throws at construction if an id is absent or names a view of
 * another type. unbind nulls the stored target before clearing the fields, so calling it twice
 * throws IllegalStateException.
 */
package com.dratavia.park.activities.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class ActivitySignUpTimeAdapter$ActivityEnterTimeViewHolder_ViewBinding implements
        Unbinder {
    private ActivitySignUpTimeAdapter.ActivityEnterTimeViewHolder target;

    @UiThread
    public ActivitySignUpTimeAdapter$ActivityEnterTimeViewHolder_ViewBinding(ActivitySignUpTimeAdapter.ActivityEnterTimeViewHolder target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivitySignUpTimeAdapter.ActivityEnterTimeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvTime = null;
        target.ivSelect = null;
    }
}
