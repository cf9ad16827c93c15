/*
 * A bottom sheet offers to copy a WeChat number, start a free phone consultation or cancel. An
 * OrderSalesListener for those three actions is stored through setOrderSalesListener. Taps on the
 * three text views reach onClick, which serves both as a View.OnClickListener and as the @OnClick
 * binding.
 */
package com.dratavia.park.me.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class OrderSalesDialog extends PTBottomSheetFragment implements View.OnClickListener {

    @Override
    public int getLayoutResId() {
        return R.layout.layout_order_sales;
    }

    @Override
    public void initView() {

    }

    /**
     * Package-visible, and null until setOrderSalesListener is called.
     */
    OrderSalesListener listener;

    /**
     * Branches on the tapped view's id. The sheet is not dismissed here.
     */
    @Override
    @OnClick({R.id.tv_order_wechat_num, R.id.tv_order_sales_cancel, R.id.tv_order_free_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_wechat_num:
                break;
            case R.id.tv_order_sales_cancel:
                break;
            case R.id.tv_order_free_phone:
                break;
        }
    }

    public void setOrderSalesListener(OrderSalesListener listener) {
        this.listener = listener;
    }

    public interface OrderSalesListener {

        void weChat();//复制微信号

        void cancel();//取消

        void freePhone();//免费电话咨询
    }

    /**
     * Only delegates to the base class dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @BindView(R.id.tv_order_wechat_num)
    TextView tvOrderWechatNum;
    @BindView(R.id.tv_order_free_phone)
    TextView tvOrderFreePhone;
    @BindView(R.id.tv_order_sales_cancel)
    TextView tvOrderSalesCancel;
    @BindView(R.id.tv_order_sales_title)
    TextView tvOrderSalesTitle;

}
