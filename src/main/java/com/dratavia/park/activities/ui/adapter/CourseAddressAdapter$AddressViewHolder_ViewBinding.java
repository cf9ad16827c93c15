/*
 * Fills an AddressViewHolder's two TextView fields by looking up their ids in the row view, and
 * nulls them again on unbind, following ButterKnife's Unbinder contract.
 */
package com.dratavia.park.activities.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class CourseAddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
    private CourseAddressAdapter.AddressViewHolder target;

    @UiThread
    public CourseAddressAdapter$AddressViewHolder_ViewBinding(CourseAddressAdapter.AddressViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing under source or the
        // view has another type.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvCurrentState = Utils.findRequiredViewAsType(source, R.id.tv_current_state, "field 'tvCurrentState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseAddressAdapter.AddressViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call fail the check above.
        this.target = null;

        target.tvAddress = null;
        target.tvCurrentState = null;
    }
}
