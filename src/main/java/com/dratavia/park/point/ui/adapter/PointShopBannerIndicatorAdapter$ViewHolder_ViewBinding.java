/*
 * Connects the banner indicator item's image view to its holder's field by id, and clears that
 * field again on unbind.
 */
package com.dratavia.park.point.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class PointShopBannerIndicatorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PointShopBannerIndicatorAdapter.ViewHolder target;

    @UiThread
    public PointShopBannerIndicatorAdapter$ViewHolder_ViewBinding(PointShopBannerIndicatorAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointShopBannerIndicatorAdapter.ViewHolder target = this.target;
        // Because target is set to null on the first call, a second unbind of the same binding
        // throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIndicator = null;
    }
}
