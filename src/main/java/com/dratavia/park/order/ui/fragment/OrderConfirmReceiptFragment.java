/*
 * Bottom-sheet dialog with a title and cancel and OK buttons. A click closes the sheet and then
 * passes the choice to an optional OnItemClickListener. initView and resetView do nothing.
 */
package com.dratavia.park.order.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class OrderConfirmReceiptFragment extends PTBottomSheetFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok,})
    public void onClick(View v) {
        // The sheet closes whichever button was pressed, before any listener runs.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_ok:
                // With no listener set, either button only closes the sheet.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onOk();
                }
                break;
            case R.id.tv_cancel:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCancel();
                }
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_order_comfirm_receipt;
    }

    @Override
    public void initView() {
    }

    @Override
    public void resetView() {

    }


    /**
     * onOk answers the tv_ok click and onCancel the tv_cancel click.
     */
    public interface OnItemClickListener {
        void onCancel();

        void onOk();
    }

}
