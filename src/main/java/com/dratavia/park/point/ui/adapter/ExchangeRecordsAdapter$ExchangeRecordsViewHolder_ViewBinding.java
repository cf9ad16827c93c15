/*
 * Binds the row views of an exchange record holder and later releases them. The constructor looks
 * up each view in the row by id, checks its type and stores it in the holder's matching field.
 * unbind then clears the same fields, so it must come after construction and may run only once per
 * instance.
 */
package com.dratavia.park.point.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

public class ExchangeRecordsAdapter$ExchangeRecordsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets it to null, which marks the binding as
     * released.
     */
    private ExchangeRecordsAdapter.ExchangeRecordsViewHolder target;

    @UiThread
    public ExchangeRecordsAdapter$ExchangeRecordsViewHolder_ViewBinding(ExchangeRecordsAdapter.ExchangeRecordsViewHolder target, View source) {
        this.target = target;


        // Each lookup throws an exception naming the field when the id is absent from the row or
        // the view has another type, so the row layout must carry all nine ids.
        target.tvExchangeTime = Utils.findRequiredViewAsType(source, R.id.tv_exchange_time, "field 'tvExchangeTime'", TextView.class);
        target.ivExchangeState = Utils.findRequiredViewAsType(source, R.id.iv_exchange_state, "field 'ivExchangeState'", ImageView.class);
        target.tvExchangeState = Utils.findRequiredViewAsType(source, R.id.tv_exchange_state, "field 'tvExchangeState'", TextView.class);
        target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", BaseRecyclerView.class);
        target.tvExchangePrice = Utils.findRequiredViewAsType(source, R.id.tv_exchange_price, "field 'tvExchangePrice'", TextView.class);
        target.tvExchangeNumTip = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num_tip, "field 'tvExchangeNumTip'", TextView.class);
        target.tvExchangeTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_total_num, "field 'tvExchangeTotalNum'", TextView.class);
        target.btnExchangeOperate = Utils.findRequiredViewAsType(source, R.id.btn_exchange_operate, "field 'btnExchangeOperate'", Button.class);
        target.rlExchangeOperate = Utils.findRequiredViewAsType(source, R.id.rl_exchange_operate, "field 'rlExchangeOperate'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeRecordsAdapter.ExchangeRecordsViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Dropping the view references lets the row views be collected while the holder object
        // lives on.
        target.tvExchangeTime = null;
        target.ivExchangeState = null;
        target.tvExchangeState = null;
        target.rvProductList = null;
        target.tvExchangePrice = null;
        target.tvExchangeNumTip = null;
        target.tvExchangeTotalNum = null;
        target.btnExchangeOperate = null;
        target.rlExchangeOperate = null;
    }
}
