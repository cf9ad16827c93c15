/*
 * A cancel/confirm bottom sheet whose title and confirm label come from setOrderStatusRes and are
 * copied into the views in initView. Taps on either row go straight to the listener. The sheet
 * does not dismiss itself here, so the listener decides when to close it.
 */
package com.dratavia.park.order.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class OrderStatusDialog extends PTBottomSheetFragment implements View.OnClickListener {

    @BindView(R.id.tv_order_status_title)
    TextView tvOrderStatusTitle;
    @BindView(R.id.tv_order_status_cancel)
    TextView tvOrderStatusCancel;
    @BindView(R.id.tv_order_status_confirm)
    TextView tvOrderStatusConfirm;

    OrderStatusListener listener;

    /**
     * Read once by initView; later changes to these fields do not reach views already filled.
     */
    private String titleStr;
    private String confirmStr;

    @Override
    public void initView() {
        tvOrderStatusTitle.setText(titleStr);
        tvOrderStatusConfirm.setText(confirmStr);
    }

    @Override
    @OnClick({R.id.tv_order_status_cancel, R.id.tv_order_status_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_status_cancel:
                // Neither branch checks for null, so setOrderStatusListener has to be called
                // before either row can be tapped.
                listener.cancel();
                break;
            case R.id.tv_order_status_confirm:
                listener.confirm();
                break;
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.layout_order_status_dialog;
    }

    public void setOrderStatusListener(OrderStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Call this before initView runs. Afterwards it changes only the fields, not the displayed
     * text.
     */
    public void setOrderStatusRes(String titleStr, String confirmStr) {
        this.titleStr = titleStr;
        this.confirmStr = confirmStr;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public interface OrderStatusListener {
        void cancel();

        void confirm();
    }
}
