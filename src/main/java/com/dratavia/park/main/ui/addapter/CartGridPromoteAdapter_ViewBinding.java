/*
 * Looks up the grid adapter's nine view fields in a source view by id and assigns them. On unbind
 * it sets all of them back to null so the adapter no longer holds those views. The constructor
 * must run before the adapter's bound fields are used, and unbind can succeed only once per
 * binding.
 */
package com.dratavia.park.main.ui.addapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class CartGridPromoteAdapter_ViewBinding implements Unbinder {
    private CartGridPromoteAdapter target;

    @UiThread
    public CartGridPromoteAdapter_ViewBinding(CartGridPromoteAdapter target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is missing from the source view or the view there has
        // a different type.
        target.imgItemGridShopIcon = Utils.findRequiredViewAsType(source, R.id.img_item_grid_shop_icon, "field 'imgItemGridShopIcon'", FrescoImageView.class);
        target.tvItemGridShopName = Utils.findRequiredViewAsType(source, R.id.tv_item_grid_shop_name, "field 'tvItemGridShopName'", TextView.class);
        target.tvItemShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_price, "field 'tvItemShopPrice'", TextView.class);
        target.tvItemOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_origin_price, "field 'tvItemOriginPrice'", TextView.class);
        target.imgProductNew = Utils.findRequiredViewAsType(source, R.id.img_product_new, "field 'imgProductNew'", ImageView.class);
        target.rvDiscountType = Utils.findRequiredViewAsType(source, R.id.rv_discount_type, "field 'rvDiscountType'", RecyclerView.class);
        target.rlDivLayout = Utils.findRequiredViewAsType(source, R.id.rl_div_layout, "field 'rlDivLayout'", RelativeLayout.class);
        // These two fields are plain View, so they are looked up without a type check.
        target.vLeft = Utils.findRequiredView(source, R.id.view_v_left, "field 'vLeft'");
        target.vRight = Utils.findRequiredView(source, R.id.view_v_right, "field 'vRight'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CartGridPromoteAdapter target = this.target;
        // The first unbind clears target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared in the same order they were assigned.
        target.imgItemGridShopIcon = null;
        target.tvItemGridShopName = null;
        target.tvItemShopPrice = null;
        target.tvItemOriginPrice = null;
        target.imgProductNew = null;
        target.rvDiscountType = null;
        target.rlDivLayout = null;
        target.vLeft = null;
        target.vRight = null;
    }
}
