/*
 * Shows the details of a finished booking. onViewCreated reads a BookingResult from the launching
 * intent's "booking_success_result" extra. If none is present, it shows a toast and closes the
 * screen. Otherwise it copies the store name, address, date, time and code into the bound text
 * views. The presenter comes through the booking-success component and module in injectComponent,
 * and this screen calls nothing on it.
 */
package com.dratavia.park.store.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.store.contract.BookingSuccessContract;
import com.dratavia.park.store.di.component.DaggerBookingSuccessComponent;
import com.dratavia.park.store.di.module.BookingSuccessModule;
import com.dratavia.park.store.model.model.BookingResult;
import com.dratavia.park.store.presenter.BookingSuccessPresenter;

/**
 * 预约成功
 */

public class BookingSuccessActivity extends PTNavMVPActivity<BookingSuccessPresenter>
        implements BookingSuccessContract.View {

    @BindView(R.id.tv_booking_address_bold)
    TextView tvBookingAddressBold;
    @BindView(R.id.tv_booking_address)
    TextView tvBookingAddress;
    @BindView(R.id.tv_booking_date)
    TextView tvBookingDate;
    @BindView(R.id.booking_time)
    TextView bookingTime;
    @BindView(R.id.tv_booking_num)
    TextView tvBookingNum;
    @BindView(R.id.rl_evaluate_repeat)
    LinearLayout rlEvaluateRepeat;
    /**
     * Stays null until onViewCreated reads the extra; initView relies on it being set.
     */
    BookingResult bookingResult;//预约信息


    @Override
    protected int getLayoutId() {
        return R.layout.activity_booking_success;
    }

    @Override
    protected void injectComponent() {
        DaggerBookingSuccessComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .bookingSuccessModule(new BookingSuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // With no extras at all, the field stays null and the check below closes the screen.
        if (getIntent().getExtras() != null) {
            bookingResult = (BookingResult) getIntent().getSerializableExtra("booking_success_result");
        }
        if (bookingResult == null) {
            ToastUtils.showToastShort(this, "bookingResult  is null");
            // finish is followed by return so initView never runs on a null result.
            finish();
            return;
        }

        initView();
    }

    private void initView() {

        // The store name goes to the bold address view and the plain address goes below it.
        tvBookingAddressBold.setText(bookingResult.getStore_name());
        tvBookingAddress.setText(bookingResult.getAddress());
        tvBookingDate.setText(bookingResult.getBooking_date());
        bookingTime.setText(bookingResult.getBooking_time());
        // The result's code fills the booking number view.
        tvBookingNum.setText(bookingResult.getCode());
    }



}
