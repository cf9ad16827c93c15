/*
 * Connects a SaleAfterViewHolder's fields to the child views of its item view, and later clears
 * them. The constructor looks up each view by resource id with Utils.findRequiredViewAsType, which
 * fails if the view is absent or of another class. It stores each result in the holder's
 * package-visible field. unbind drops the target and nulls every one of those fields. The
 * constructor must run before unbind, and unbind can succeed only once per instance.
 */
package com.dratavia.park.sale.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

public class SaleAfterAdapter$SaleAfterViewHolder_ViewBinding
implements Unbinder {
    /**
     * Holder being bound. It is set in the constructor and cleared by unbind, which reads null
     * here as a sign that the bindings were already cleared.
     */
    private SaleAfterAdapter.SaleAfterViewHolder target;

    @UiThread
    public SaleAfterAdapter$SaleAfterViewHolder_ViewBinding(SaleAfterAdapter.SaleAfterViewHolder saleAfterViewHolder, View view) {
        this.target = saleAfterViewHolder;
        saleAfterViewHolder.tvOrderTip = Utils.findRequiredViewAsType(view, R.id.tv_order_tip, "field 'tvOrderTip'", TextView.class);
        saleAfterViewHolder.tvOrderNum = Utils.findRequiredViewAsType(view, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        saleAfterViewHolder.imgCheckState = Utils.findRequiredViewAsType(view, R.id.img_check_state, "field 'imgCheckState'", ImageView.class);
        saleAfterViewHolder.tvCheckState = Utils.findRequiredViewAsType(view, R.id.tv_check_state, "field 'tvCheckState'", TextView.class);
        saleAfterViewHolder.flCheckState = Utils.findRequiredViewAsType(view, R.id.fl_check_state, "field 'flCheckState'", FrameLayout.class);
        saleAfterViewHolder.imgSaleState = Utils.findRequiredViewAsType(view, R.id.img_sale_state, "field 'imgSaleState'", ImageView.class);
        saleAfterViewHolder.tvSaleState = Utils.findRequiredViewAsType(view, R.id.tv_sale_state, "field 'tvSaleState'", TextView.class);
        saleAfterViewHolder.flSaleState = Utils.findRequiredViewAsType(view, R.id.fl_sale_state, "field 'flSaleState'", FrameLayout.class);
        saleAfterViewHolder.rvSaleAfterProduct = Utils.findRequiredViewAsType(view, R.id.rv_sale_after_product, "field 'rvSaleAfterProduct'", BaseRecyclerView.class);
        saleAfterViewHolder.btnOperateLeft = Utils.findRequiredViewAsType(view, R.id.btn_operate_left, "field 'btnOperateLeft'", Button.class);
        saleAfterViewHolder.btnOperateRight = Utils.findRequiredViewAsType(view, R.id.btn_operate_right, "field 'btnOperateRight'", Button.class);
        saleAfterViewHolder.llBtnOperate = Utils.findRequiredViewAsType(view, R.id.ll_btn_operate, "field 'llBtnOperate'", LinearLayout.class);
        saleAfterViewHolder.rlCheckState = Utils.findRequiredViewAsType(view, R.id.rl_check_state, "field 'rlCheckState'", RelativeLayout.class);
        saleAfterViewHolder.rlSaleState = Utils.findRequiredViewAsType(view, R.id.rl_sale_state, "field 'rlSaleState'", RelativeLayout.class);
        saleAfterViewHolder.llParent = Utils.findRequiredViewAsType(view, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleAfterAdapter.SaleAfterViewHolder saleAfterViewHolder = this.target;
        if (saleAfterViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later call fails at the check above.
        this.target = null;
        saleAfterViewHolder.tvOrderTip = null;
        saleAfterViewHolder.tvOrderNum = null;
        saleAfterViewHolder.imgCheckState = null;
        saleAfterViewHolder.tvCheckState = null;
        saleAfterViewHolder.flCheckState = null;
        saleAfterViewHolder.imgSaleState = null;
        saleAfterViewHolder.tvSaleState = null;
        saleAfterViewHolder.flSaleState = null;
        saleAfterViewHolder.rvSaleAfterProduct = null;
        saleAfterViewHolder.btnOperateLeft = null;
        saleAfterViewHolder.btnOperateRight = null;
        saleAfterViewHolder.llBtnOperate = null;
        saleAfterViewHolder.rlCheckState = null;
        saleAfterViewHolder.rlSaleState = null;
        saleAfterViewHolder.llParent = null;
    }
}
