/*
 * Wires the views of one shop new-product list row into the fields of its view holder and later
 * releases them. The constructor looks up each view by resource id inside the row's root view and
 * assigns it to the matching holder field. unbind then clears the stored holder and nulls every
 * field it set, so the two must be called in that order and unbind only once.
 */
package com.dratavia.park.main.ui.addapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.main.ui.view.ProcessorFrescoImageView;

public class ShopNewProductAdapter$ShopNewProductViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private ShopNewProductAdapter.ShopNewProductViewHolder target;

    @UiThread
    public ShopNewProductAdapter$ShopNewProductViewHolder_ViewBinding(ShopNewProductAdapter.ShopNewProductViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the stated type. ButterKnife throws, with
        // the quoted field name in its message, if the layout lacks it.
        target.ivProductBg = Utils.findRequiredViewAsType(source, R.id.iv_product_bg, "field 'ivProductBg'", FrescoImageView.class);
        target.ivProductOne = Utils.findRequiredViewAsType(source, R.id.iv_product_one, "field 'ivProductOne'", ProcessorFrescoImageView.class);
        target.ivProductTwo = Utils.findRequiredViewAsType(source, R.id.iv_product_two, "field 'ivProductTwo'", ProcessorFrescoImageView.class);
        target.ivProductPlayOne = Utils.findRequiredViewAsType(source, R.id.iv_product_play_one, "field 'ivProductPlayOne'", ImageView.class);
        target.ivProductPlayTwo = Utils.findRequiredViewAsType(source, R.id.iv_product_play_two, "field 'ivProductPlayTwo'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvTimeSale = Utils.findRequiredViewAsType(source, R.id.tv_time_sale, "field 'tvTimeSale'", TextView.class);
        target.llTimeSale = Utils.findRequiredViewAsType(source, R.id.ll_time_sale, "field 'llTimeSale'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopNewProductAdapter.ShopNewProductViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields makes any later unbind fail on the
        // check above instead of running twice.
        this.target = null;

        target.ivProductBg = null;
        target.ivProductOne = null;
        target.ivProductTwo = null;
        target.ivProductPlayOne = null;
        target.ivProductPlayTwo = null;
        target.tvProductName = null;
        target.tvProductInfo = null;
        target.tvDetail = null;
        target.tvTimeSale = null;
        target.llTimeSale = null;
    }
}
