/*
 * Binds the two views of a gift row holder from the row's view, then clears them again on unbind.
 * The constructor looks up each required view by id and stores it on the holder. unbind may run
 * only once, and after it the holder's fields are null.
 */
package com.dratavia.park.product.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Butter Knife generated binding class for GiftViewHolder
 */
public class ProductDiscountInfoAdapter$GiftViewHolder_ViewBinding implements Unbinder {
    private ProductDiscountInfoAdapter.GiftViewHolder target;

    @UiThread
    public ProductDiscountInfoAdapter$GiftViewHolder_ViewBinding(ProductDiscountInfoAdapter.GiftViewHolder target,
            View source) {
        this.target = target;

        target.dividerBig = Utils.findRequiredView(source, R.id.divider_big, "field 'dividerBig'");
        target.llPromotionParent = Utils.findRequiredViewAsType(source, R.id.ll_promotion_parent, "field 'llPromotionParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDiscountInfoAdapter.GiftViewHolder target = this.target;
        // A second unbind call throws here, because the first call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dividerBig = null;
        target.llPromotionParent = null;
    }
}
