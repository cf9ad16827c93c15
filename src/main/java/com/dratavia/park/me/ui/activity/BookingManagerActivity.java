/*
 * Loads the user's bookings through the presenter and shows the ones with status 0 first. If any
 * bookings have another status, a marker item with status -1 comes next, followed by those
 * bookings. An empty result clears the adapter and shows the no-booking layout. A "cancel_booking"
 * event sends a cancel request, and its success shows a toast and reloads the whole list.
 */
package com.dratavia.park.me.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.contract.BookingManagerContract;
import com.dratavia.park.me.di.component.DaggerBookingManagerCompontent;
import com.dratavia.park.me.di.module.BookingManagerModule;
import com.dratavia.park.me.model.entity.BookingManagerBean;
import com.dratavia.park.me.presenter.BookingManagerPresenter;
import com.dratavia.park.me.ui.adapter.BookingManagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 预约管理页
 */
public class BookingManagerActivity extends PTNavMVPActivity<BookingManagerPresenter> implements BookingManagerContract.View {
    @BindView(R.id.ll_no_booking)
    LinearLayout llNoBooking;
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvBookingManager;

    private BookingManagerAdapter bookingManagerAdapter;
    private BookingManagerBean bookingManagerBean;
    private int page = 0;
    /**
     * Both lists are rebuilt on every non-null result and cleared on an empty one.
     */
    private List<BookingManagerBean> invalidList = new ArrayList<>();
    private List<BookingManagerBean> validList = new ArrayList<>();

    @Override
    protected void injectComponent() {
        DaggerBookingManagerCompontent
                .builder()
                .appComponent(mApplication.getAppComponent())
                .bookingManagerModule(new BookingManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_booking_manager;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        initView();

    }

    private void initView() {
        // The adapter starts empty and is filled only by getBookingListSuccess.
        bookingManagerAdapter = new BookingManagerAdapter(this, null);
        rvBookingManager.setAdapter(bookingManagerAdapter);

        mPresenter.getBookingList();

        // Dismissed by getBookingListSuccess or showErrorToast.
        loading.show();
    }

    @Override
    public void getBookingListSuccess(List<BookingManagerBean> bookingManagerBeen) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // A null list dismisses loading but leaves the current items and empty view as they were.
        if (bookingManagerBeen == null) return;
        int bookingListSize = bookingManagerBeen.size();
        if (bookingListSize > 0) {
            llNoBooking.setVisibility(View.GONE);
            validList.clear();
            invalidList.clear();
            bookingManagerAdapter.clear();
            // For statuses 0, 1, 0 (A, B, C), validList is [A, C] and invalidList is [B], so the
            // adapter shows A, C, the marker, then B.
            for (int i = 0; i < bookingManagerBeen.size(); i++) {
                if (bookingManagerBeen.get(i).getStatus() == 0) {
                    validList.add(bookingManagerBeen.get(i));
                } else {
                    invalidList.add(bookingManagerBeen.get(i));
                }
            }

            bookingManagerAdapter.addAll(validList);
            if (invalidList != null && invalidList.size() > 0) {
                // The marker has only its status set to -1, and it is added only when there are
                // invalid bookings.
                BookingManagerBean invalidItem = new BookingManagerBean();
                invalidItem.setStatus(-1);
                bookingManagerAdapter.add(invalidItem);
            }
            bookingManagerAdapter.addAll(invalidList);
        } else {
            validList.clear();
            invalidList.clear();
            bookingManagerAdapter.clear();
            llNoBooking.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cancelBookingSuccess(String msg) {
        // Loading is shown again here because the reload is dismissed by the next list or error
        // callback.
        if (loading != null && !loading.isShowing()) {
            loading.show();
        }
        ToastUtils.showToastShort(this, msg);
        mPresenter.getBookingList();
    }

    @Override
    public void showErrorToast(String msg) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        ToastUtils.showToastShort(this, msg);
    }

    /**
     * 取消预约
     */
    @Subscriber(tag = "cancel_booking")
    public void cancelBooking(BookingManagerBean event) {
        if (event != null) {
            // The code, store id and booking id are taken from the event bean, and a null event is
            // ignored.
            mPresenter.cancelBooking(event.getCode(), event.getStore_id(), event.getBooking_id());
        }
    }

    /**
     * The count comes from the most recent load.
     */
    public int validListSize() {
        if (validList == null && validList.size() == 0) {
            return 0;
        } else {
            return validList.size();
        }
    }

    /**
     * This counts only the invalid bookings and does not include the -1 marker item.
     */
    public int invalidListSize() {
        if (invalidList == null && invalidList.size() == 0) {
            return 0;
        } else {
            return invalidList.size();
        }
    }
}
