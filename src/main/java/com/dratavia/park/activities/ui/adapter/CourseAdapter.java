/*
 * Lists the courses of an activity as selectable rows. Each row's status strip and colours depend
 * on whether the course has ended, how many places remain and whether it is selected. onBindItem
 * stores the adapter position in the row's tag and attaches one shared click listener. On a tap,
 * that listener looks the course up with getItem and reports only its id to the
 * OnItemSelectedListener. Ended courses get no listener, so they cannot be chosen.
 */
package com.dratavia.park.activities.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.activities.model.model.ActivitiesDetailCourseBean;

import java.text.ParseException;
import java.util.List;

public class CourseAdapter extends BaseAdapter<ActivitiesDetailCourseBean, CourseAdapter.CourseViewHolder> {

    /**
     * Maps the position stored at bind time back to a course. Every row with this listener has an
     * Integer tag, because each branch that attaches the listener also sets the tag.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (Integer) v.getTag();
            ActivitiesDetailCourseBean activitiesDetailCourseCourse = getItem(position);
            if(mOnItemSelectedListener !=null){
                mOnItemSelectedListener.onItemSelected(activitiesDetailCourseCourse.getId());
            }
        }
    };
    private OnItemSelectedListener mOnItemSelectedListener;

    public interface  OnItemSelectedListener{
        /**
         * Receives the course id, not the bean or its position.
         */
        void onItemSelected(int courseId);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener){
        this.mOnItemSelectedListener = onItemSelectedListener;
    }

    public CourseAdapter(Context context, List<ActivitiesDetailCourseBean> datas) {
        super(context, datas);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public ActivitiesDetailCourseBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public CourseViewHolder getViewHolder(View view, int viewType) {
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindItem(CourseViewHolder holder,final ActivitiesDetailCourseBean activitiesDetailCourseCourse, int position) throws ParseException {
        // A null course leaves the recycled row unchanged.
        if(activitiesDetailCourseCourse !=null){

            // Start and end are shown as returned, joined by a hyphen.
            holder.tvTime.setText(activitiesDetailCourseCourse.getStart_time()+"-"+activitiesDetailCourseCourse.getEnd_time());
            holder.tvCourseTitle.setText(activitiesDetailCourseCourse.getName());
            holder.tvCourseDes.setText(activitiesDetailCourseCourse.getFit_age());

            // end_timestamp is compared directly with the current epoch milliseconds. When it is
            // not later, the row is greyed, labelled with done_over, loses its click listener and
            // hides the selection mark.
            if(activitiesDetailCourseCourse.getEnd_timestamp() <= System.currentTimeMillis()){
                holder.rlStatus.setBackgroundColor(ContextCompat.getColor(context,R.color.color_C2C2C2));
                holder.rlContent.setBackgroundColor(ContextCompat.getColor(context,R.color.color_F5F5F5));
                holder.tvStatus.setText(context.getString(R.string.done_over));
                holder.tvCourseTitle.setTextColor(ContextCompat.getColor(context,R.color.color_959595));
                // The listener is cleared because a recycled row may still carry the one attached
                // for an open course.
                holder.itemView.setOnClickListener(null);
                holder.ivSelected.setVisibility(View.GONE);
            }else{
                // The remaining-places count picks the strip. 10 or more shows quota_abundant; 1
                // to 9 fills the count into quota_remain, so 4 puts 4 into that string; 0 or fewer
                // shows quota_none. All three cases keep the row clickable.
                int residueCount = activitiesDetailCourseCourse.getSurplus_number();
                if(residueCount >= 10){
                    holder.rlStatus.setBackgroundResource(R.drawable.activities_status_unstart);
                    holder.tvStatus.setText(context.getString(R.string.quota_abundant));
                    holder.tvCourseTitle.setTextColor(ContextCompat.getColor(context,R.color.color_313131));
                    holder.itemView.setTag(position);
                    holder.itemView.setOnClickListener(onClickListener);
                }else if(residueCount >0){
                    holder.rlStatus.setBackgroundResource(R.drawable.bg_course_quota_not_enough);
                    String quotaText = String.format(context.getString(R.string.quota_remain),residueCount);
                    holder.tvStatus.setText(quotaText);
                    holder.tvCourseTitle.setTextColor(ContextCompat.getColor(context,R.color.color_313131));
                    holder.itemView.setTag(position);
                    holder.itemView.setOnClickListener(onClickListener);
                }else{
                    holder.rlStatus.setBackgroundColor(ContextCompat.getColor(context,R.color.color_C2C2C2));
                    holder.tvStatus.setText(context.getString(R.string.quota_none));
                    holder.tvCourseTitle.setTextColor(ContextCompat.getColor(context,R.color.color_959595));
                    holder.itemView.setTag(position);
                    holder.itemView.setOnClickListener(onClickListener);
                }

                // Selection is applied after the quota styling, so a selected row's strip and
                // title colours override those chosen above. The content background is set in both
                // branches, so a recycled row never keeps a stale one.
                if(activitiesDetailCourseCourse.isSelected()){
                    holder.rlContent.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
                    holder.rlStatus.setBackgroundColor(ContextCompat.getColor(context,R.color.color_8B49F6));
                    holder.tvCourseTitle.setTextColor(ContextCompat.getColor(context,R.color.color_313131));
                    holder.ivSelected.setVisibility(View.VISIBLE);
                }else{
                    holder.rlContent.setBackgroundColor(ContextCompat.getColor(context,R.color.color_F5F5F5));
                    holder.ivSelected.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_course_item;
    }

    public static class CourseViewHolder extends BaseViewHolder {

        @BindView(R.id.rl_status)
        RelativeLayout rlStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.tv_course_title)
        TextView tvCourseTitle;
        @BindView(R.id.tv_course_des)
        TextView tvCourseDes;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;

        public CourseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
