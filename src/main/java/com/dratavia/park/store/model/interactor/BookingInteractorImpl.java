/*
 * Turns booking screen requests into calls on the store booking API. Each method starts from the
 * map returned by ParamsBuilder.start().build(), adds the app version from BaseApi.sVersion and
 * then its own fields, and passes the map to one API method. Every returned Observable goes
 * through RxRetrofitComposer.applySchedulers, so callers subscribe to it rather than receiving
 * data directly. The four methods share only the injected API and keep no state between calls, so
 * nothing here forces the order in which a screen fetches dates, times, products or submits a
 * booking.
 */
package com.dratavia.park.store.model.interactor;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreBookingApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.store.contract.BookingContract;
import com.dratavia.park.store.model.model.BookingResult;
import com.dratavia.park.store.model.model.StoreProduct;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class BookingInteractorImpl implements BookingContract.Interactor {
    /**
     * Set once by the injected constructor and used by all four request methods.
     */
    private StoreBookingApi mStoreBookingApi;

    @Inject
    public BookingInteractorImpl(StoreBookingApi storeBookingApi) {
        mStoreBookingApi = storeBookingApi;
    }

    /**
     * This interactor keeps no subscriptions or other resources, so there is nothing to release.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public Observable<Model1<List<JSONObject>>> getBookDate(String store_id) {
        // Later put calls replace any key of the same name already in the builder's map, as
        // HashMap does.
        HashMap<String, String> params = ParamsBuilder.start().build();

        params.put("version", BaseApi.sVersion);
        params.put("store_id", store_id);

        return mStoreBookingApi.getStoreBookingDate(params)
                .compose(RxRetrofitComposer.<Model1<List<JSONObject>>>applySchedulers());
    }

    @Override
    public Observable<Model1<List<JSONObject>>> getBookTime(String date, String store_id) {
        HashMap<String, String> params = ParamsBuilder.start().build();

        params.put("version", BaseApi.sVersion);
        params.put("store_id", store_id);
        // The date goes in as given; no format or empty check happens here.
        params.put("date", date);

        return mStoreBookingApi.getStoreBookingTime(params)
                .compose(RxRetrofitComposer.<Model1<List<JSONObject>>>applySchedulers());
    }


    @Override
    public Observable<Model1<List<StoreProduct>>> getStoreProduct(String store_id) {
        HashMap<String, String> params = ParamsBuilder.start().build();

        params.put("version", BaseApi.sVersion);
        params.put("store_id", store_id);

        return mStoreBookingApi.getStoreProduct(params)
                .compose(RxRetrofitComposer.<Model1<List<StoreProduct>>>applySchedulers());
    }

    @Override
    public Observable<Model1<BookingResult>> bookStore(String bookingDate, String bookingTime, String storeId, String userName, String userPhone) {
        // All five arguments are stored as given, with no empty or format check before the
        // request.
        HashMap<String, String> params = ParamsBuilder.start().build();

        params.put("version", BaseApi.sVersion);
        params.put("booking_date", bookingDate);
        params.put("booking_time", bookingTime);
        params.put("store_id", storeId);
        params.put("user_name", userName);
        params.put("user_phone", userPhone);
        return mStoreBookingApi.bookStore(params)
                .compose(RxRetrofitComposer.<Model1<BookingResult>>applySchedulers());
    }
}
