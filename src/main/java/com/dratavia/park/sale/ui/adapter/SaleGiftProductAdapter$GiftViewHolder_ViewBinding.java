/*
 * Attaches the views of a gift product row to a GiftViewHolder's fields, and later detaches them.
 * The constructor finds each child by id through Utils.findRequiredViewAsType, which fails with
 * the quoted field name if the view is absent or of the wrong class. unbind then nulls the target
 * and all eight fields, and a second call throws.
 */
package com.dratavia.park.sale.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class SaleGiftProductAdapter$GiftViewHolder_ViewBinding
implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Null marks the bindings as cleared.
     */
    private SaleGiftProductAdapter.GiftViewHolder target;

    @UiThread
    public SaleGiftProductAdapter$GiftViewHolder_ViewBinding(SaleGiftProductAdapter.GiftViewHolder giftViewHolder, View view) {
        this.target = giftViewHolder;
        giftViewHolder.imgSaleProduct = Utils.findRequiredViewAsType(view, R.id.img_sale_product, "field 'imgSaleProduct'", ParkFrescoImageView.class);
        giftViewHolder.tvProductNum = Utils.findRequiredViewAsType(view, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
        giftViewHolder.tvProductName = Utils.findRequiredViewAsType(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        giftViewHolder.tvProductSpecific = Utils.findRequiredViewAsType(view, R.id.tv_product_specific, "field 'tvProductSpecific'", TextView.class);
        giftViewHolder.tvProductPrice = Utils.findRequiredViewAsType(view, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        giftViewHolder.llItemMyOrderParent = Utils.findRequiredViewAsType(view, R.id.ll_item_my_order_parent, "field 'llItemMyOrderParent'", LinearLayout.class);
        giftViewHolder.rlProduct = Utils.findRequiredViewAsType(view, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
        giftViewHolder.imgGiftShop = Utils.findRequiredViewAsType(view, R.id.img_gift_shop, "field 'imgGiftShop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleGiftProductAdapter.GiftViewHolder giftViewHolder = this.target;
        if (giftViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeat call fails at the check above.
        this.target = null;
        giftViewHolder.imgSaleProduct = null;
        giftViewHolder.tvProductNum = null;
        giftViewHolder.tvProductName = null;
        giftViewHolder.tvProductSpecific = null;
        giftViewHolder.tvProductPrice = null;
        giftViewHolder.llItemMyOrderParent = null;
        giftViewHolder.rlProduct = null;
        giftViewHolder.imgGiftShop = null;
    }
}
