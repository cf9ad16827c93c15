/*
 * Binds the recommendation fragment's five views from its root view into the fragment's fields,
 * and unbind sets them all back to null and drops the fragment reference. Each lookup throws if
 * the id is missing or the view has the wrong type. ivImage is looked up without a type, so any
 * view is accepted there.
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

public class ProductCardRecomFragment_ViewBinding implements Unbinder {
    private ProductCardRecomFragment target;

    @UiThread
    public ProductCardRecomFragment_ViewBinding(ProductCardRecomFragment target, View source) {
        this.target = target;

        target.sulContainer = Utils.findRequiredViewAsType(source, R.id.sul_container, "field 'sulContainer'", SlideUpLayout.class);
        target.ivImage = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.cvPictureContainer = Utils.findRequiredViewAsType(source, R.id.cv_picture_container, "field 'cvPictureContainer'", CardView.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", BaseRecyclerView.class);
        target.flRecommendContainer = Utils.findRequiredViewAsType(source, R.id.fl_recommend_container, "field 'flRecommendContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductCardRecomFragment target = this.target;
        // Unbinding twice throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sulContainer = null;
        target.ivImage = null;
        target.cvPictureContainer = null;
        target.rvRecommend = null;
        target.flRecommendContainer = null;
    }
}
