/*
 * Shows one row per course day: a formatted date header plus a nested list of that day's courses.
 * Each row's inner RecyclerView keeps a single CourseAdapter across rebinds. That adapter is
 * refilled with the day's courses and given the outer listener, so selection events from every
 * day's list go to the same listener.
 */
package com.dratavia.park.activities.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.activities.model.model.ActivitiesCourse;

import java.text.ParseException;
import java.util.List;

public class CoursesAdapter extends BaseAdapter<ActivitiesCourse.Data, CoursesAdapter.CoursesViewHolder> {

    public CoursesAdapter(Context context, List<ActivitiesCourse.Data> data) {
        super(context, data);
    }

    /**
     * Handed on to every inner CourseAdapter during binding; a later change only reaches a row's
     * inner adapter when that row is bound again.
     */
    public CourseAdapter.OnItemSelectedListener listener;

    public void setOnItemSelectedListener(CourseAdapter.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public CoursesViewHolder getViewHolder(View view, int viewType) {
        return new CoursesViewHolder(view);
    }

    @Override
    public void onBindItem(CoursesViewHolder holder, ActivitiesCourse.Data data, int position) throws ParseException {
        if (data != null) {
            // The string resource is a format pattern filled with the day first and the week
            // second.
            String dateStr = String.format(context.getString(R.string.activities_course_date), data.getDay(), data.getWeek());
            holder.tvDate.setText(dateStr);

            CourseAdapter courseAdapter = (CourseAdapter) holder.rvItems.getAdapter();
            // The inner adapter is created once per holder, with null data, and reused when the
            // holder is recycled for another day.
            if (courseAdapter == null) {
                courseAdapter = new CourseAdapter(context, null);
                holder.rvItems.setAdapter(courseAdapter);
            }
            courseAdapter.replaceAll(data.getCourse());
            courseAdapter.setOnItemSelectedListener(listener);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_courses_item;
    }

    public static class CoursesViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.rv_course_items)
        BaseRecyclerView rvItems;

        public CoursesViewHolder(View view) {
            super(view);
        }

    }
}
