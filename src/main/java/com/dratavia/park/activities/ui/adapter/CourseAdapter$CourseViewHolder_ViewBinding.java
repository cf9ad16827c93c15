/*
 * Connects the seven views of a course row to its view holder and releases them on unbind: the
 * status and content containers, the time, status, title and description texts, and the selection
 * mark. Each lookup throws at construction if the id is absent from the row view or names a view
 * of another type, and the quoted field name appears in that message.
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

public class CourseAdapter$CourseViewHolder_ViewBinding implements Unbinder {
    private CourseAdapter.CourseViewHolder target;

    @UiThread
    public CourseAdapter$CourseViewHolder_ViewBinding(CourseAdapter.CourseViewHolder target,
            View source) {
        this.target = target;

        target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.tvCourseDes = Utils.findRequiredViewAsType(source, R.id.tv_course_des, "field 'tvCourseDes'", TextView.class);
        target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseAdapter.CourseViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind throws
        // IllegalStateException instead of running on a holder that was already released.
        this.target = null;

        target.rlStatus = null;
        target.tvTime = null;
        target.tvStatus = null;
        target.rlContent = null;
        target.tvCourseTitle = null;
        target.tvCourseDes = null;
        target.ivSelected = null;
    }
}
