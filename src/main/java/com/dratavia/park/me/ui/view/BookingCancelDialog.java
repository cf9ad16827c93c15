/*
 * A bottom sheet asks the user to cancel or confirm and hands the choice to a caller-registered
 * BookingCancelListener. Each tap closes the sheet before calling back.
 */
package com.dratavia.park.me.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class BookingCancelDialog extends PTBottomSheetFragment {

    @BindView(R.id.tv_booking_cancel_title)
    TextView tvBookingCancelTitle;
    @BindView(R.id.tv_booking_cancel)
    TextView tvBookingCancel;
    @BindView(R.id.tv_booking_cancel_confirm)
    TextView tvBookingCancelConfirm;

    /**
     * Set this through setBookingCancelListener before either button can be tapped, because
     * onClick calls it without a null check.
     */
    private BookingCancelListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_booking_cancel_dialog;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.tv_booking_cancel, R.id.tv_booking_cancel_confirm})
    public void onClick(View view) {
        // Dismissing first means the callback runs while the sheet is already closing, so the
        // listener does not have to close it.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_booking_cancel:
                listener.cancel();

                break;
            case R.id.tv_booking_cancel_confirm:
                listener.confirm();
                break;
        }
    }

    public void setBookingCancelListener(BookingCancelListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface BookingCancelListener {

        void cancel();

        void confirm();
    }
}
