/*
 * Pages courses by month: each page is a recycler list of that month's course data with its own
 * CoursesAdapter, and its title is the month. A selection on any page goes through
 * resetSelectedAdapter. That method walks every month, clears the old selected course, marks the
 * new one and posts it on the event bus. It then refreshes both the page that held the old
 * selection and the current page. setData replaces the list and forgets the remembered page, and
 * every page is then rebuilt.
 */
package com.dratavia.park.activities.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.activities.model.model.ActivitiesCourse;
import com.dratavia.park.activities.model.model.ActivitiesDetailCourseBean;

import java.util.List;

public class CoursePagerAdapter extends PagerAdapter {
    private Context mContext;

    private List<ActivitiesCourse.Courses> mCourses;

    /**
     * Adapter of the page last refreshed after a selection, kept so that a selection on another
     * page can redraw this one and drop its old highlight.
     */
    private CoursesAdapter currentSelectedAdapter;

    public CoursePagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The remembered adapter is cleared because its page is about to be recreated along with all
     * the others.
     */
    public void setData(List<ActivitiesCourse.Courses> courses) {
        mCourses = courses;
        currentSelectedAdapter = null;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCourses != null ? mCourses.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCourses != null ? mCourses.get(position).getMonth() : "";
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_course_pager_item, null);

        BaseRecyclerView rvCourses = (BaseRecyclerView) view.findViewById(R.id.rv_courses);

        // Each page builds its adapter from this month's data; a null month entry yields an empty
        // list with no selection handling.
        ActivitiesCourse.Courses courses = mCourses.get(position);
        if (courses != null) {
            final CoursesAdapter adapter = new CoursesAdapter(mContext, courses.getData());
            rvCourses.setAdapter(adapter);

            adapter.setOnItemSelectedListener(new CourseAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int id) {
                    resetSelectedAdapter(adapter, id);
                }
            });
        }

        container.addView(view);
        return view;
    }

    /**
     * Re-picking the course that is already selected returns at once, with no event and no
     * refresh. Otherwise the previously selected course is cleared, the course with the matching
     * id is set, and that course is posted under event_course_item_selected.
     */
    private void resetSelectedAdapter(CoursesAdapter adapter, int selectedId) {
        for (ActivitiesCourse.Courses item : mCourses) {
            for (ActivitiesCourse.Data data : item.getData()) {
                for (ActivitiesDetailCourseBean course : data.getCourse()) {
                    if (course.isSelected()) {
                        if (course.getId() == selectedId) {
                            return;
                        }

                        course.setSelected(false);
                        continue;
                    }

                    if (course.getId() == selectedId) {
                        course.setSelected(true);
                        EventBusUtils.post(course, "event_course_item_selected");
                    }
                }
            }

            // The previous page is redrawn only when it differs from the current one, so the
            // current page is never refreshed twice in one pass.
            if ((currentSelectedAdapter != null && currentSelectedAdapter != adapter)) {
                currentSelectedAdapter.notifyDataSetChanged();
            }
            adapter.notifyDataSetChanged();
            currentSelectedAdapter = adapter;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // Forces pages to be recreated whenever the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
