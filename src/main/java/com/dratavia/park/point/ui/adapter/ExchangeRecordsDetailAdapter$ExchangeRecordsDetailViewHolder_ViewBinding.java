/*
 * Binds the five views of one product row in the exchange detail list into the holder's fields and
 * clears them again on unbind. Each lookup by id throws an exception naming the field if the row
 * lacks that id or the view has another type.
 */
package com.dratavia.park.point.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ExchangeRecordsDetailAdapter$ExchangeRecordsDetailViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and reset to null once unbind runs.
     */
    private ExchangeRecordsDetailAdapter.ExchangeRecordsDetailViewHolder target;

    @UiThread
    public ExchangeRecordsDetailAdapter$ExchangeRecordsDetailViewHolder_ViewBinding(ExchangeRecordsDetailAdapter.ExchangeRecordsDetailViewHolder target, View source) {
        this.target = target;


        target.imgProductIcon = Utils.findRequiredViewAsType(source, R.id.img_product_icon, "field 'imgProductIcon'", ParkFrescoImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductSpecific = Utils.findRequiredViewAsType(source, R.id.tv_product_specific, "field 'tvProductSpecific'", TextView.class);
        target.tvProductIntegral = Utils.findRequiredViewAsType(source, R.id.tv_product_integral, "field 'tvProductIntegral'", TextView.class);
        target.tvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'tvExchangeNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeRecordsDetailAdapter.ExchangeRecordsDetailViewHolder target = this.target;
        // Clearing target first makes any repeated unbind throw instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // With the fields nulled, the holder no longer keeps the row views reachable.
        target.imgProductIcon = null;
        target.tvProductName = null;
        target.tvProductSpecific = null;
        target.tvProductIntegral = null;
        target.tvExchangeNum = null;
    }
}
