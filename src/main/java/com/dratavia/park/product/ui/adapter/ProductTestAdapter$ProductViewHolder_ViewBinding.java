/*
 * Finds the container, image, title and description views of a test-article row in the given view
 * and stores them on a ProductTestAdapter.ProductViewHolder. unbind clears them again.
 */
package com.dratavia.park.product.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class ProductTestAdapter$ProductViewHolder_ViewBinding implements Unbinder {
    private ProductTestAdapter.ProductViewHolder target;

    @UiThread
    public ProductTestAdapter$ProductViewHolder_ViewBinding(ProductTestAdapter.ProductViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or holds a view of another class, so the row
        // layout must contain all four ids.
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductTestAdapter.ProductViewHolder target = this.target;
        // target is nulled before the fields, so a second unbind reaches this check and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlContainer = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvDesc = null;
    }
}
