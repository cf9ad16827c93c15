/*
 * Connects the seven views of an activity list row to the fields of that row's view holder, and
 * clears them again when the row is released. The constructor finds each view by its resource id
 * inside the row view and assigns it to the holder. unbind drops the stored holder reference first
 * and then nulls every field, so a second unbind call throws IllegalStateException.
 */
package com.dratavia.park.activities.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ActivityListAdapter$ActivityListViewHolder_ViewBinding implements
        Unbinder {
    private ActivityListAdapter.ActivityListViewHolder target;

    @UiThread
    public ActivityListAdapter$ActivityListViewHolder_ViewBinding(ActivityListAdapter.ActivityListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws at construction if the id is missing from the row view or names a
        // view of another type. The quoted field name goes into that error message.
        target.llTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_tag_container, "field 'llTagContainer'", LinearLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tv_extra_info, "field 'tvExtraInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityListAdapter.ActivityListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTagContainer = null;
        target.ivImage = null;
        target.tvState = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvAddress = null;
        target.tvExtraInfo = null;
    }
}
