/*
 * Bottom sheet that lets the user pick delivery, pick in-store pickup or cancel, and reports the
 * choice through a ReceiptStyleListener. The listener must be set before the sheet can be tapped.
 * Each of the three options closes the sheet and then calls the matching callback.
 */
package com.dratavia.park.shopping.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class ReceiptStyleDialog extends PTBottomSheetFragment {


    @BindView(R.id.tv_receipt_style_title)
    TextView tvReceiptStyleTitle;
    @BindView(R.id.tv_receipt_style_cancel)
    TextView tvReceiptStyleCancel;
    @BindView(R.id.tv_delivery_style)
    TextView tvDeliveryStyle;
    @BindView(R.id.tv_store_style)
    TextView tvStoreStyle;

    /**
     * Must be set before any option is tapped, because onClick calls it directly.
     */
    private ReceiptStyleListener listener;

    public void setReceiptStyleListener(ReceiptStyleListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_receipt_style_dialog;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.tv_receipt_style_cancel, R.id.tv_delivery_style, R.id.tv_store_style})
    public void onClick(View view) {
        // The sheet closes whichever option is chosen, before the callback runs.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_receipt_style_cancel:
                listener.cancel();
                break;
            case R.id.tv_delivery_style:
                listener.deliveryStyle();
                break;
            case R.id.tv_store_style:
                listener.storeStyle();
                break;
        }
    }

    public interface ReceiptStyleListener {
        void deliveryStyle();

        void storeStyle();

        void cancel();
    }

}
