package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.BookingManagerBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

/**
 * Booking list and cancellation, both sent with the app version string.
 */
public interface BookingManagerContract {
    interface View extends IView {
        void getBookingListSuccess(List<BookingManagerBean> booking_list);

        void cancelBookingSuccess(String msg);

        void showErrorToast(String msg);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<List<BookingManagerBean>>> getBookingList(String version);

        /**
         * Cancelling needs the booking code, store id, version and booking id together. The
         * version string matches the one passed to getBookingList.
         */
        Observable<Model1<String>> cancelBooking(String code, int store_id, String version, int booking_id);
    }
}
