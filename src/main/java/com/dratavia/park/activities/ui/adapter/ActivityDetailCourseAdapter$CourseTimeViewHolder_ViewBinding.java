/*
 * Binds the five views of one course-session row to its holder's fields, looked up inside the row
 * view, and clears them in unbind. The row holds both the session layout and the "more" label; the
 * adapter decides which one shows.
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

/**
 * Implements Unbinder directly; there is no base binding to chain to.
 */
public class ActivityDetailCourseAdapter$CourseTimeViewHolder_ViewBinding implements Unbinder {
  private ActivityDetailCourseAdapter.CourseTimeViewHolder target;

  @UiThread
  public ActivityDetailCourseAdapter$CourseTimeViewHolder_ViewBinding(ActivityDetailCourseAdapter.CourseTimeViewHolder target, View source) {
    this.target = target;

    // llCourse groups date, time and places, and is hidden as a whole for the "more" row.
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    // tvMore is the label shown instead of llCourse on the "more" row.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailCourseAdapter.CourseTimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.llCourse = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvSurplus = null;
    target.tvMore = null;
  }
}
