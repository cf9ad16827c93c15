/*
 * Binds the order-row views of MyOrderListAdapter.MyOrderAllViewHolder. The constructor looks up
 * eleven views in the row's root view by resource ID and stores each one in the matching holder
 * field, and unbind clears them again. The holder's view fields are usable only between these two
 * calls. After unbind every one of them is null, and a second unbind throws.
 */
package com.dratavia.park.order.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

/**
 * Implements Unbinder, so whoever created the binding can release the holder's views through one
 * unbind call.
 */
public class MyOrderListAdapter$MyOrderAllViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the holder. It is set to null by the first unbind, which is
     * how a repeated unbind is detected.
     */
    private MyOrderListAdapter.MyOrderAllViewHolder target;

    @UiThread
    public MyOrderListAdapter$MyOrderAllViewHolder_ViewBinding(MyOrderListAdapter.MyOrderAllViewHolder target, View source) {
        this.target = target;

        // Each lookup is required. If the ID is missing from source or the view has another class,
        // it fails with an exception whose message names the field. So the row layout must contain
        // all eleven views with exactly these types.
        target.tvItemOrderYtdTime = Utils.findRequiredViewAsType(source, R.id.tv_item_order_ytd_time, "field 'tvItemOrderYtdTime'", TextView.class);
        target.ivItemOrderState = Utils.findRequiredViewAsType(source, R.id.iv_item_order_state, "field 'ivItemOrderState'", ImageView.class);
        target.tvItemOrderState = Utils.findRequiredViewAsType(source, R.id.tv_item_order_state, "field 'tvItemOrderState'", TextView.class);
        target.rlOrderPlaceTime = Utils.findRequiredViewAsType(source, R.id.rl_order_place_time, "field 'rlOrderPlaceTime'", RelativeLayout.class);
        target.rvMyOrderShopItem = Utils.findRequiredViewAsType(source, R.id.rv_my_order_shop_item, "field 'rvMyOrderShopItem'", BaseRecyclerView.class);
        target.tvItemOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_order_total_price, "field 'tvItemOrderTotalPrice'", TextView.class);
        target.tvItemOrderTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_item_order_total_num, "field 'tvItemOrderTotalNum'", TextView.class);
        target.tvItemOrderCombined = Utils.findRequiredViewAsType(source, R.id.tv_item_order_combined, "field 'tvItemOrderCombined'", TextView.class);
        target.btnItemOrderLeft = Utils.findRequiredViewAsType(source, R.id.btn_item_order_left, "field 'btnItemOrderLeft'", Button.class);
        target.llBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'llBtnContainer'", LinearLayout.class);
        target.btnItemOrderRight = Utils.findRequiredViewAsType(source, R.id.btn_item_order_right, "field 'btnItemOrderRight'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderListAdapter.MyOrderAllViewHolder target = this.target;
        // Clearing twice counts as misuse and throws, rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later unbind call hits
        // the check above.
        this.target = null;

        // Every field assigned in the constructor is cleared here, so the holder no longer keeps
        // the row's views reachable.
        target.tvItemOrderYtdTime = null;
        target.ivItemOrderState = null;
        target.tvItemOrderState = null;
        target.rlOrderPlaceTime = null;
        target.rvMyOrderShopItem = null;
        target.tvItemOrderTotalPrice = null;
        target.tvItemOrderTotalNum = null;
        target.tvItemOrderCombined = null;
        target.btnItemOrderLeft = null;
        target.llBtnContainer = null;
        target.btnItemOrderRight = null;
    }
}
