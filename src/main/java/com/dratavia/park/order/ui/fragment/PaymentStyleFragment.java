/*
 * A bottom sheet offering two payment choices and a cancel row. Tapping any of the three closes
 * the sheet and then forwards the choice to the listener given to setPaymentStyleListener, if one
 * is set.
 */
package com.dratavia.park.order.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class PaymentStyleFragment extends PTBottomSheetFragment implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.tv_ali_payment)
    TextView tvAliPayment;
    @BindView(R.id.rl_wechat_pay)
    RelativeLayout rlWechatPay;
    @BindView(R.id.tv_wechat_payment)
    TextView tvWechatPayment;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    OnPaymentStyleListener listener;

    public void setPaymentStyleListener(OnPaymentStyleListener paymentStyleListener){
        listener = paymentStyleListener;
    }

    /**
     * Bound to the three views by the OnClick annotation and also declared as a
     * View.OnClickListener. Each tap dismisses first and then calls exactly one listener method
     * chosen by view id. Any other id only closes the sheet.
     */
    @Override
    @OnClick({R.id.rl_ali_pay, R.id.rl_wechat_pay, R.id.tv_cancel})
    public void onClick(View view) {
        dismiss();
        switch (view.getId()){
            case R.id.rl_ali_pay:
                if (listener != null) listener.aliPayment();
                break;
            case R.id.rl_wechat_pay:
                if (listener != null) listener.wecChatPayment();
                break;
            case R.id.tv_cancel:
                if (listener != null) listener.cancel();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_payment_style;
    }

    @Override
    public void initView() {

    }

    /**
     * One method per clickable row. cancel arrives here too, so callers learn that the sheet
     * closed without a choice.
     */
    public static interface OnPaymentStyleListener{
        void aliPayment();
        void wecChatPayment();
        void cancel();
    }
}
