/*
 * ButterKnife binding for FlashKillListActivity: the base navigation binding binds its own views
 * first, then the six list-screen views are found by id and assigned to the activity's fields.
 * unbind nulls those fields and then lets the base unbind.
 */
package com.dratavia.park.discount.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.RefreshHeaderView;

public class FlashKillListActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
    private FlashKillListActivity target;

    @UiThread
    public FlashKillListActivity_ViewBinding(FlashKillListActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlashKillListActivity_ViewBinding(FlashKillListActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the quoted field in the message.
        target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
        target.rvFlashKill = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvFlashKill'", BaseRecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
        target.imgActivityBanner = Utils.findRequiredViewAsType(source, R.id.img_activity_banner, "field 'imgActivityBanner'", ImageView.class);
        target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FlashKillListActivity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.swipeRefreshHeader = null;
        target.rvFlashKill = null;
        target.swipeRefresh = null;
        target.imgActivityBanner = null;
        target.ivBlur = null;
        target.rlParent = null;

        // The base binding is released last, after this class has cleared its own fields.
        super.unbind();
    }
}
