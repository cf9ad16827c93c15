/*
 * Connects the four views of ProductCardBgFragment to its fields by id, and findRequiredViewAsType
 * fails if a view is missing or has another type. unbind nulls those fields and the stored target.
 */
package com.dratavia.park.product.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.SlideUpLayout;

public class ProductCardBgFragment_ViewBinding implements Unbinder {
    private ProductCardBgFragment target;

    @UiThread
    public ProductCardBgFragment_ViewBinding(ProductCardBgFragment target, View source) {
        this.target = target;

        target.sulContainer = Utils.findRequiredViewAsType(source, R.id.sul_container, "field 'sulContainer'", SlideUpLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
        target.cvText = Utils.findRequiredViewAsType(source, R.id.cv_text, "field 'cvText'", CardView.class);
        target.tvBgContent = Utils.findRequiredViewAsType(source, R.id.tv_bg_content, "field 'tvBgContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductCardBgFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sulContainer = null;
        target.ivImage = null;
        target.cvText = null;
        target.tvBgContent = null;
    }
}
