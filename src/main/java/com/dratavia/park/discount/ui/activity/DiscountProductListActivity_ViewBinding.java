/*
 * Binds the activity's view fields to views in its layout and clears them again. Construction
 * first lets the parent binding bind the base class's views, then looks up each view by id and
 * casts it to its field's type. unbind drops the stored target, nulls each field, and then lets
 * the parent clear its own fields.
 */
package com.dratavia.park.discount.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.LoadMoreFooterView;

public class DiscountProductListActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
    private DiscountProductListActivity target;

    @UiThread
    public DiscountProductListActivity_ViewBinding(DiscountProductListActivity target) {
        // With no root view given, the window's decor view is searched, which covers the whole
        // content of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiscountProductListActivity_ViewBinding(DiscountProductListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: a missing id or a wrong view type makes ButterKnife throw,
        // naming the field in the message.
        target.discountLayout = Utils.findRequiredViewAsType(source, R.id.rv_discount_tip_layout, "field 'discountLayout'", LinearLayout.class);
        target.activityInfoLayout = Utils.findRequiredViewAsType(source, R.id.activity_info_layout, "field 'activityInfoLayout'", LinearLayout.class);
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", BaseRecyclerView.class);
        target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    }

    @Override
    public void unbind() {
        DiscountProductListActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of quietly nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.discountLayout = null;
        target.activityInfoLayout = null;
        target.swipeTarget = null;
        target.swipeLoadMoreFooter = null;
        target.swipeRefresh = null;

        // The parent is unbound last, after this class's fields are cleared.
        super.unbind();
    }
}
