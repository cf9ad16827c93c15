/*
 * A bottom sheet inflated from its layout resource, holding a title and three clickable rows.
 * setOrderSalesListener stores an OrderSalesListener that declares one method for each of those
 * rows.
 */
package com.dratavia.park.order.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class OrderSalesDialog extends PTBottomSheetFragment implements View.OnClickListener {

    /**
     * Replaced on each setOrderSalesListener call; only one listener is held at a time.
     */
    OrderSalesListener listener;

    @BindView(R.id.tv_order_sales_title)
    TextView tvOrderSalesTitle;
    @BindView(R.id.tv_order_free_phone)
    TextView tvOrderFreePhone;
    @BindView(R.id.tv_order_wechat_num)
    TextView tvOrderWechatNum;
    @BindView(R.id.tv_order_sales_cancel)
    TextView tvOrderSalesCancel;

    @Override
    @OnClick({R.id.tv_order_free_phone, R.id.tv_order_wechat_num, R.id.tv_order_sales_cancel})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_order_free_phone:
                break;
            case R.id.tv_order_wechat_num:
                break;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_order_sales;
    }

    public void setOrderSalesListener(OrderSalesListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Each method corresponds to one of the three rows bound through the OnClick annotation.
     */
    public interface OrderSalesListener {
        void freePhone();

        void weChat();

        void cancel();
    }
}
