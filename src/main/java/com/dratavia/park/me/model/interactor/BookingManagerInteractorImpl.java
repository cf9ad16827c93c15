/*
 * Lists the user's bookings and cancels one, through the injected StoreBookingApi rather than
 * StoreApi. Each method adds its arguments to ParamsBuilder's map as text and returns the composed
 * Observable. The caller supplies the version string on both calls.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.BookingManagerContract;
import com.dratavia.park.me.model.entity.BookingManagerBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreBookingApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class BookingManagerInteractorImpl implements BookingManagerContract.Interactor {

    private StoreBookingApi storeBookingApi;

    @Inject
    public BookingManagerInteractorImpl(StoreBookingApi storeBookingApi) {
        this.storeBookingApi = storeBookingApi;
    }

    @Override
    public Observable<Model1<List<BookingManagerBean>>> getBookingList(String version) {
        Map<String, String> params = ParamsBuilder.start().build();
        // version is put in as given; a null here goes into the map as null, not as the text
        // "null".
        params.put("version", version);
        return storeBookingApi.getBookingList(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<String>> cancelBooking(String code, int store_id, String version, int booking_id) {
        // Cancelling needs four values. code and version go in as given, while store_id and
        // booking_id are converted with String.valueOf, e.g. 12 becomes "12".
        Map<String, String> params = ParamsBuilder.start().build();
        params.put("code", code);
        params.put("store_id", String.valueOf(store_id));
        params.put("version", version);
        params.put("booking_id", String.valueOf(booking_id));
        return storeBookingApi.cancelBooking(params).compose(RxRetrofitComposer.applySchedulers());
    }

    /**
     * Nothing to release; the only field is the injected API reference.
     */
    @Override
    public void onDestroy() {

    }
}
