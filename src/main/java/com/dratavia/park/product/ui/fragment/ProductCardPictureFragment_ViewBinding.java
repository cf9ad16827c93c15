/*
 * Looks up four views of the product-card picture fragment inside the given root view and stores
 * them in that fragment's fields. unbind later clears the same fields and drops the fragment
 * reference, so each binding instance can be unbound only once.
 */
package com.dratavia.park.product.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.SlideUpLayout;

public class ProductCardPictureFragment_ViewBinding implements Unbinder {
    private ProductCardPictureFragment target;

    @UiThread
    public ProductCardPictureFragment_ViewBinding(ProductCardPictureFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source hierarchy or the view has a
        // different type; the quoted field name is only used in that error message.
        target.sulContainer = Utils.findRequiredViewAsType(source, R.id.sul_container, "field 'sulContainer'", SlideUpLayout.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", BaseRecyclerView.class);
        target.cvPictureContainer = Utils.findRequiredViewAsType(source, R.id.cv_picture_container, "field 'cvPictureContainer'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductCardPictureFragment target = this.target;
        // A second unbind fails instead of doing nothing, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sulContainer = null;
        target.flContainer = null;
        target.rvPicture = null;
        target.cvPictureContainer = null;
    }
}
