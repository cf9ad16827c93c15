/*
 * Binds AddEvaluateActivity's views through ButterKnife. The base class binds its own views first,
 * then rv_add_evaluate is found in the source view and stored in rvAddEvaluate. The one-argument
 * constructor uses the window's decor view as the source. unbind clears the field and then hands
 * off to the base class.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class AddEvaluateActivity_ViewBinding extends PTNavMVPActivity_ViewBinding{

    private AddEvaluateActivity target;

    @UiThread
    public AddEvaluateActivity_ViewBinding(AddEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddEvaluateActivity_ViewBinding(AddEvaluateActivity target, View source) {
        super(target, source);
        this.target = target;
        // The view is required: if the layout lacks rv_add_evaluate, binding fails instead of
        // leaving the field null.
        target.rvAddEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_add_evaluate, "field 'rvAddEvaluate'", BaseRecyclerView.class);
    }

    @Override
    public void unbind() {
        AddEvaluateActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvAddEvaluate = null;
        super.unbind();
    }
}
