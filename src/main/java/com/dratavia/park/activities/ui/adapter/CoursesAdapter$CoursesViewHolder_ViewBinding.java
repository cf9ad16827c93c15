/*
 * Binds a CoursesViewHolder's date TextView and nested BaseRecyclerView by id from the row view,
 * and nulls them on unbind so the holder stops referencing those views.
 */
package com.dratavia.park.activities.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

public class CoursesAdapter$CoursesViewHolder_ViewBinding implements Unbinder {
    private CoursesAdapter.CoursesViewHolder target;

    @UiThread
    public CoursesAdapter$CoursesViewHolder_ViewBinding(CoursesAdapter.CoursesViewHolder target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // A missing id or a view of another type makes this lookup throw, with the quoted field
        // name in the message.
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_course_items, "field 'rvItems'", BaseRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoursesAdapter.CoursesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind call throws at the check above.
        this.target = null;

        target.tvDate = null;
        target.rvItems = null;
    }
}
