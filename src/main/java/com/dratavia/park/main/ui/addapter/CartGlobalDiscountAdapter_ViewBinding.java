/*
 * Assigns the discount adapter's pager and indicator fields from a source view by id, and sets
 * both back to null on unbind.
 */
package com.dratavia.park.main.ui.addapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class CartGlobalDiscountAdapter_ViewBinding implements Unbinder {
    private CartGlobalDiscountAdapter target;

    @UiThread
    public CartGlobalDiscountAdapter_ViewBinding(CartGlobalDiscountAdapter target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.vpDiscountProducts = Utils.findRequiredViewAsType(source, R.id.vp_discount_products, "field 'vpDiscountProducts'", ViewPager.class);
        target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartGlobalDiscountAdapter target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpDiscountProducts = null;
        target.llIndicator = null;
    }
}
