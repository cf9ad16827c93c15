/*
 * Finds the container frame, image and "+N" label of a picture row in the given view and stores
 * them on a ProductPictureAdapter.ProductViewHolder. unbind releases those references and may run
 * only once per binding.
 */
package com.dratavia.park.product.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ProductPictureAdapter$ProductViewHolder_ViewBinding implements Unbinder {
    private ProductPictureAdapter.ProductViewHolder target;

    @UiThread
    public ProductPictureAdapter$ProductViewHolder_ViewBinding(ProductPictureAdapter.ProductViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class, and the quoted
        // field text names the field in that error.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductPictureAdapter.ProductViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call fails the check above.
        this.target = null;

        target.flContainer = null;
        target.ivImage = null;
        target.tvMore = null;
    }
}
