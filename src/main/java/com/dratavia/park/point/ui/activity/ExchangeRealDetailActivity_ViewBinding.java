/*
 * Connects ExchangeRealDetailActivity's view fields to their layout ids and disconnects them on
 * unbind. The one-argument constructor uses the window's decor view as the root for the lookups.
 * Every lookup is required: findRequiredViewAsType fails when an id is missing or has the wrong
 * type, and the field description is used in that failure message. unbind nulls the target
 * reference first, so a second call throws IllegalStateException. It then clears each field and
 * delegates to the base binding last.
 */
package com.dratavia.park.point.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class ExchangeRealDetailActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
    private ExchangeRealDetailActivity target;

    @UiThread
    public ExchangeRealDetailActivity_ViewBinding(ExchangeRealDetailActivity target) {
        // The window's decor view is the root, so every id is searched for across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeRealDetailActivity_ViewBinding(ExchangeRealDetailActivity target, View source) {
        // The base binding runs first and binds its own fields before this class binds the
        // screen's fields.
        super(target, source);

        this.target = target;

        target.tvViewLogistics = Utils.findRequiredViewAsType(source, R.id.tv_view_logistics, "field 'tvViewLogistics'", TextView.class);
        target.tvNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_name_info, "field 'tvNameInfo'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        target.tvExchangeDetail = Utils.findRequiredViewAsType(source, R.id.tv_exchange_detail, "field 'tvExchangeDetail'", TextView.class);
        target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", BaseRecyclerView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
        target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
        target.tvExchangeState = Utils.findRequiredViewAsType(source, R.id.tv_exchange_state, "field 'tvExchangeState'", TextView.class);
        target.llSpendPoint = Utils.findRequiredViewAsType(source, R.id.ll_spend_point, "field 'llSpendPoint'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExchangeRealDetailActivity target = this.target;
        // A null target means unbind already ran, and calling it again is treated as an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvViewLogistics = null;
        target.tvNameInfo = null;
        target.tvAddressDetail = null;
        target.tvExchangeDetail = null;
        target.rvProductList = null;
        target.tvTotalPrice = null;
        target.tvFreight = null;
        target.tvPoints = null;
        target.tvRealPay = null;
        target.tvExchangeState = null;
        target.llSpendPoint = null;

        // The base binding is released after this class's fields, which is the reverse of the
        // binding order.
        super.unbind();
    }
}
