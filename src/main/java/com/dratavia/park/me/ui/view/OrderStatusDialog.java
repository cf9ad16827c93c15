/*
 * A bottom sheet shows a title and confirm label supplied by the caller and passes cancel and
 * confirm taps to an OrderStatusListener. setOrderStatusRes stores the two strings and initView
 * copies them into the views. The strings must therefore be set before initView runs.
 */
package com.dratavia.park.me.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class OrderStatusDialog extends PTBottomSheetFragment implements View.OnClickListener {

    public interface OrderStatusListener{
        void cancel();
        void confirm();
    }
    private String confirmStr;
    private String titleStr;

    @BindView(R.id.tv_order_status_title)
    TextView tvOrderStatusTitle;
    @BindView(R.id.tv_order_status_cancel)
    TextView tvOrderStatusCancel;
    @BindView(R.id.tv_order_status_confirm)
    TextView tvOrderStatusConfirm;

    OrderStatusListener listener;


    @Override
    public int getLayoutResId() {
        return R.layout.layout_order_status_dialog;
    }

    @Override
    public void initView() {
        // If setOrderStatusRes was never called, these values are null, which TextView displays as
        // empty text.
        tvOrderStatusTitle.setText(titleStr);
        tvOrderStatusConfirm.setText(confirmStr);
    }

    @Override
    @OnClick({R.id.tv_order_status_cancel,R.id.tv_order_status_confirm})
    public void onClick(View view) {
        // Neither branch dismisses the sheet. The listener must be set before a tap, and it
        // decides whether to close the sheet.
        switch (view.getId()){
            case R.id.tv_order_status_cancel:
                listener.cancel();
                break;
            case R.id.tv_order_status_confirm:
                listener.confirm();
                break;
        }
    }

    public void setOrderStatusListener(OrderStatusListener listener){
        this.listener = listener;
    }

    public void setOrderStatusRes(String titleStr,String confirmStr){
        this.titleStr = titleStr;
        this.confirmStr = confirmStr;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
