/*
 * Binds the seven views of one sale-list product row into a SaleListProductViewHolder, looking
 * each one up by id under the row's item view. unbind nulls all seven fields. The rl_product view
 * is not bound, although the after-sale holder, which uses the same layout, binds it.
 */
package com.dratavia.park.sale.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class SaleListProductAdapter$SaleListProductViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here means the bindings have already been released.
     */
    private SaleListProductAdapter.SaleListProductViewHolder target;

    @UiThread
    public SaleListProductAdapter$SaleListProductViewHolder_ViewBinding(SaleListProductAdapter.SaleListProductViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so the row layout must contain all seven ids with views of
        // these types.
        target.imgSaleProduct = Utils.findRequiredViewAsType(source, R.id.img_sale_product, "field 'imgSaleProduct'", ParkFrescoImageView.class);
        target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductSpecific = Utils.findRequiredViewAsType(source, R.id.tv_product_specific, "field 'tvProductSpecific'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        target.llItemMyOrderParent = Utils.findRequiredViewAsType(source, R.id.ll_item_my_order_parent, "field 'llItemMyOrderParent'", LinearLayout.class);
        target.imgGiftShop = Utils.findRequiredViewAsType(source, R.id.img_gift_shop, "field 'imgGiftShop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleListProductAdapter.SaleListProductViewHolder target = this.target;
        // Unbinding a second time throws, so unbind has to run at most once for each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSaleProduct = null;
        target.tvProductNum = null;
        target.tvProductName = null;
        target.tvProductSpecific = null;
        target.tvProductPrice = null;
        target.llItemMyOrderParent = null;
        target.imgGiftShop = null;
    }
}
