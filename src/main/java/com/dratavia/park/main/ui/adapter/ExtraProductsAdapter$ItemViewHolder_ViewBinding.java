/*
 * Binds the five child views of one ExtraProductsAdapter row to the fields of its ItemViewHolder
 * through Butter Knife, and releases them on unbind. The constructor needs the row's root view as
 * source. unbind then nulls each field and may be called only once.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ExtraProductsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private ExtraProductsAdapter.ItemViewHolder target;

    @UiThread
    public ExtraProductsAdapter$ItemViewHolder_ViewBinding(ExtraProductsAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // The image must be a ParkFrescoImageView. A missing id or another view class makes this
        // required lookup throw, naming the field.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        // Holds the nested list whose adapter the outer adapter creates and fills while binding a
        // row.
        target.rvDiscountType = Utils.findRequiredViewAsType(source, R.id.rv_discount_type, "field 'rvDiscountType'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExtraProductsAdapter.ItemViewHolder target = this.target;
        // Only the first unbind passes. The target is cleared next, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvOriginPrice = null;
        target.rvDiscountType = null;
    }
}
