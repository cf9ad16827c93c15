/*
 * Finds the nine views of a video row in the given view and stores them on a
 * ProductVideoAdapter.ProductViewHolder. These are the thumbnail frame and play icon, the large
 * top image, the two title views, time, size and the outer container. unbind nulls all of them and
 * may run only once, and a second call throws.
 */
package com.dratavia.park.product.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ProductVideoAdapter$ProductViewHolder_ViewBinding implements Unbinder {
    private ProductVideoAdapter.ProductViewHolder target;

    @UiThread
    public ProductVideoAdapter$ProductViewHolder_ViewBinding(ProductVideoAdapter.ProductViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the requested class, so
        // the row layout must contain all nine ids.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
        target.ivTopImage = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'ivTopImage'", ParkFrescoImageView.class);
        target.tvNameTop = Utils.findRequiredViewAsType(source, R.id.tv_name_top, "field 'tvNameTop'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductVideoAdapter.ProductViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used before the fields are released. That is
        // what makes the check above fire on any later call.
        this.target = null;

        target.ivImage = null;
        target.ivPlay = null;
        target.flVideoContainer = null;
        target.ivTopImage = null;
        target.tvNameTop = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvSize = null;
        target.llContainer = null;
    }
}
