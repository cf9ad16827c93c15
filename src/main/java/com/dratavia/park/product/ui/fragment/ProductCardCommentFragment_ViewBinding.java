/*
 * Connects ProductCardCommentFragment to its layout. The constructor finds each view by id inside
 * source and stores it in the matching field of target, and unbind releases those fields.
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
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.SlideUpLayout;

public class ProductCardCommentFragment_ViewBinding implements Unbinder {
    private ProductCardCommentFragment target;

    @UiThread
    public ProductCardCommentFragment_ViewBinding(ProductCardCommentFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequired helpers throw when an id is absent from source, naming the
        // field in the message. The AsType form also checks the view's class.
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        target.cvContainer = Utils.findRequiredViewAsType(source, R.id.cv_container, "field 'cvContainer'", CardView.class);
        target.cvImageContainer = Utils.findRequiredViewAsType(source, R.id.cv_image_container, "field 'cvImageContainer'", CardView.class);
        target.sulContainer = Utils.findRequiredViewAsType(source, R.id.sul_container, "field 'sulContainer'", SlideUpLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
        target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", BaseRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before the fields, so a second unbind sees null and throws
        // IllegalStateException instead of clearing twice.
        ProductCardCommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment holds no reference to any view of the old tree.
        target.viewBg = null;
        target.cvContainer = null;
        target.cvImageContainer = null;
        target.sulContainer = null;
        target.tvName = null;
        target.tvComment = null;
        target.ivImage = null;
        target.rvPicture = null;
    }
}
