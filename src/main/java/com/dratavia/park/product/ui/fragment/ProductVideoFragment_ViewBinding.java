/*
 * Binds the video fragment's load-more layout and its list from the root view into the fragment's
 * fields, and throws if either id is missing or has the wrong type. unbind sets both fields back
 * to null and releases the fragment.
 */
package com.dratavia.park.product.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

public class ProductVideoFragment_ViewBinding implements Unbinder {
    private ProductVideoFragment target;

    @UiThread
    public ProductVideoFragment_ViewBinding(ProductVideoFragment target, View source) {
        this.target = target;

        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
        // The rvProducts field is bound to the swipe_target id, not to an id named after the
        // field.
        target.rvProducts = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvProducts'", BaseRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductVideoFragment target = this.target;
        // A second unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefresh = null;
        target.rvProducts = null;
    }
}
