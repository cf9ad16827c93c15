/*
 * Connects a PointDetailViewHolder to the four text views inside its row layout and later releases
 * them. The constructor looks up each view by id under the given root and stores it in the
 * holder's matching field. unbind clears those same fields and may run only once per binding
 * object.
 */
package com.dratavia.park.me.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class PointDetailListAdapter$PointDetailViewHolder_ViewBinding implements Unbinder {
    private PointDetailListAdapter.PointDetailViewHolder target;

    @UiThread
    public PointDetailListAdapter$PointDetailViewHolder_ViewBinding(PointDetailListAdapter.PointDetailViewHolder target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws, naming the field, if the id is absent from the row
        // or the view is not a TextView.
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointDetailListAdapter.PointDetailViewHolder target = this.target;
        // A second unbind fails loudly because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMonth = null;
        target.tvShop = null;
        target.tvNum = null;
        target.tvTime = null;
    }
}
