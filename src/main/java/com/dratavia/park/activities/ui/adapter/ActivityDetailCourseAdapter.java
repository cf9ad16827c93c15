/*
 * Row adapter for course sessions that trims the list it is given. hasMore, getItemCount and
 * getItem agree on one view of the data: when the list holds more than four entries and its last
 * one is flagged "more", only positions 0 to 3 map to sessions and position 4 maps to that last
 * entry. onBindItem then shows either the session row or the "more" label, and every row, "more"
 * included, calls the same listener with no argument.
 */
package com.dratavia.park.activities.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.activities.model.model.ActivitiesDetailCourseBean;

import java.util.List;

/**
 * Course sessions on the activity detail. With more than four sessions the detail appends a bean
 * flagged "more"; then only the first four sessions and that entry are shown. Any tap opens the
 * course sign-up through the listener.
 */
public class ActivityDetailCourseAdapter extends BaseAdapter<ActivitiesDetailCourseBean, ActivityDetailCourseAdapter.CourseTimeViewHolder> {

    /**
     * Sessions shown before the "more" entry.
     */
    private static final int MAX_SHOWN = 4;

    private OnItemClickListener mOnItemClickListener;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick();
        }
    };

    public ActivityDetailCourseAdapter(Context context, List<ActivitiesDetailCourseBean> datas) {
        super(context, datas);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Both conditions are needed: e.g. three sessions plus the "more" entry (count 4) are shown
     * unchanged, and five plain sessions without the flag are shown in full.
     */
    private boolean hasMore() {
        int count = super.getItemCount();
        // super.getItem reads the full list, bypassing the position remapping below.
        return count > MAX_SHOWN && super.getItem(count - 1).isMore();
    }

    @Override
    public int getItemCount() {
        // e.g. six sessions plus the "more" entry show as four sessions and the entry.
        return hasMore() ? MAX_SHOWN + 1 : super.getItemCount();
    }

    @Override
    public ActivitiesDetailCourseBean getItem(int position) {
        // Example: seven entries (six sessions and "more") give position 4 the entry at index 6;
        // positions 0 to 3 read indexes 0 to 3.
        if (hasMore() && position == MAX_SHOWN) {
            return super.getItem(super.getItemCount() - 1);
        }
        return super.getItem(position);
    }

    @Override
    public CourseTimeViewHolder getViewHolder(View view, int viewType) {
        return new CourseTimeViewHolder(view);
    }

    @Override
    public void onBindItem(CourseTimeViewHolder holder, ActivitiesDetailCourseBean data, int position) {
        if (data == null) {
            return;
        }
        // The "more" entry shows only its label and none of the session text.
        if (data.isMore()) {
            holder.llCourse.setVisibility(View.GONE);
            holder.tvMore.setVisibility(View.VISIBLE);
        } else {
            holder.llCourse.setVisibility(View.VISIBLE);
            holder.tvMore.setVisibility(View.GONE);
            holder.tvDate.setText(data.getDate());
            // Start and end are joined as given, e.g. "09:00" and "10:30" become "09:00-10:30".
            holder.tvTime.setText(data.getStart_time() + "-" + data.getEnd_time());
            // Any count of zero or below shows the no-places text; positive counts go into the
            // quota_remain format.
            if (data.getSurplus_number() > 0) {
                holder.tvSurplus.setText(String.format(context.getString(R.string.quota_remain), data.getSurplus_number()));
            } else {
                holder.tvSurplus.setText(context.getString(R.string.quota_none));
            }
        }
        // The listener receives no position, so every row, including "more", opens the same course
        // sign-up.
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_activity_detail_course_item;
    }

    static class CourseTimeViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_course)
        LinearLayout llCourse;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_surplus)
        TextView tvSurplus;
        @BindView(R.id.tv_more)
        TextView tvMore;

        public CourseTimeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
