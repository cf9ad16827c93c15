/*
 * Binds the five views of one product row in the record list's nested product list into the
 * holder's fields and clears them on unbind. A lookup throws an exception naming the field when
 * the row lacks the id or the view has another type, so the product layout must carry all five
 * ids.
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

public class ExchangeRecordsProductAdapter$ExchangeRecordsListViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind.
     */
    private ExchangeRecordsProductAdapter.ExchangeRecordsListViewHolder target;

    @UiThread
    public ExchangeRecordsProductAdapter$ExchangeRecordsListViewHolder_ViewBinding(ExchangeRecordsProductAdapter.ExchangeRecordsListViewHolder target, View source) {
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
        ExchangeRecordsProductAdapter.ExchangeRecordsListViewHolder target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fields drops the holder's hold on the row views.
        target.imgProductIcon = null;
        target.tvProductName = null;
        target.tvProductSpecific = null;
        target.tvProductIntegral = null;
        target.tvExchangeNum = null;
    }
}
