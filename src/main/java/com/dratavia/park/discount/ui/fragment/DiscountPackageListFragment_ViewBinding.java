/*
 * Binds the fragment's recycler view field to the view with id swipe_target, and clears it again
 * on unbind.
 */
package com.dratavia.park.discount.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

public class DiscountPackageListFragment_ViewBinding implements Unbinder {
    private DiscountPackageListFragment target;

    @UiThread
    public DiscountPackageListFragment_ViewBinding(DiscountPackageListFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the view is missing or has another type,
        // so binding stops here for a layout without swipe_target.
        target.rvProducts = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvProducts'", BaseRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountPackageListFragment target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProducts = null;
    }
}
