/*
 * Binds the five views of the comment list screen into fields of EvaluateManagerActivity and
 * clears them in unbind. The one-argument constructor searches the window's decor view, and the
 * parent binding runs before this class's own lookups. unbind nulls the fields and then calls the
 * parent's unbind, and a second call throws.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

public class EvaluateManagerActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind; unbind's guard relies on this.
     */
    private EvaluateManagerActivity target;

    @UiThread
    public EvaluateManagerActivity_ViewBinding(EvaluateManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateManagerActivity_ViewBinding(EvaluateManagerActivity target, View source) {
        super(target, source);

        this.target = target;

        target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
        // The field rvEvaluateManager comes from id swipe_target, so renaming that id in the
        // layout also means changing it here.
        target.rvEvaluateManager = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvEvaluateManager'", BaseRecyclerView.class);
        target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
        target.llNoEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_no_evaluate, "field 'llNoEvaluate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EvaluateManagerActivity target = this.target;
        // Makes unbind callable only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshHeader = null;
        target.rvEvaluateManager = null;
        target.swipeLoadMoreFooter = null;
        target.swipeRefresh = null;
        target.llNoEvaluate = null;

        // The parent's views are released after this class's fields.
        super.unbind();
    }
}
