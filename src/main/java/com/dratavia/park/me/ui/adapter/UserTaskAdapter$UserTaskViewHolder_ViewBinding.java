/*
 * Connects a UserTaskViewHolder to its icon, progress view and three text views, then releases
 * them. The constructor finds each view by id under the row root, checks its type and stores it in
 * the holder's field. unbind nulls the same five fields and must not be called twice on one
 * binding object.
 */
package com.dratavia.park.me.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.me.ui.view.InviteConditionView;

public class UserTaskAdapter$UserTaskViewHolder_ViewBinding implements Unbinder {
    private UserTaskAdapter.UserTaskViewHolder target;

    @UiThread
    public UserTaskAdapter$UserTaskViewHolder_ViewBinding(UserTaskAdapter.UserTaskViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        // The view at view_condition must be an InviteConditionView, or the lookup throws with the
        // field named.
        target.conditionView = Utils.findRequiredViewAsType(source, R.id.view_condition, "field 'conditionView'", InviteConditionView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserTaskAdapter.UserTaskViewHolder target = this.target;
        // Once target is nulled, any further unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.conditionView = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.tvReceive = null;
    }
}
