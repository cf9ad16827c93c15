/*
 * Declares the view and interactor for booking a store. The interactor fetches a store's products,
 * bookable dates and times, and submits a booking, each as an Observable of a Model1 wrapper. The
 * view receives those results or a toast message.
 */
package com.dratavia.park.store.contract;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.store.model.model.BookingDate;
import com.dratavia.park.store.model.model.BookingResult;
import com.dratavia.park.store.model.model.BookingTime;
import com.dratavia.park.store.model.model.StoreProduct;

import java.util.List;

import rx.Observable;

public interface BookingContract {
    interface View extends IView {

        void onGetStoreProduct(List<StoreProduct> StoreProduct);

        void onGetBookDate(List<BookingDate> date);

        void onGetBookTime(List<BookingTime> time);

        void showToast(String msg);

        void onBookSuccess(BookingResult result);
    }

    interface Interactor extends IInteractor {

        Observable<Model1<List<StoreProduct>>> getStoreProduct(String storeId);

        /**
         * Returns raw JSONObject lists, while the view expects BookingDate and BookingTime lists,
         * so the results need converting.
         */
        Observable<Model1<List<JSONObject>>> getBookDate(String storeId);

        Observable<Model1<List<JSONObject>>> getBookTime(String date, String storeId);

        Observable<Model1<BookingResult>> bookStore(String bookingDate, String bookingTime, String storeId, String userName, String userPhone);
    }
}
