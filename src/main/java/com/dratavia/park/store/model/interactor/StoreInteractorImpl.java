/*
 * Fetches a page of stores through the store booking API. getStores starts from the map returned
 * by ParamsBuilder.start().build(), adds the app version and page number, and adds the coordinates
 * only when both are present. The resulting Observable is passed through
 * RxRetrofitComposer.applySchedulers before the caller subscribes.
 */
package com.dratavia.park.store.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreBookingApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.store.contract.StoreContract;
import com.dratavia.park.store.model.model.StoreGroup;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class StoreInteractorImpl implements StoreContract.Interactor {
    private StoreBookingApi mStoreBookingApi;

    @Inject
    public StoreInteractorImpl(StoreBookingApi storeBookingApi) {
        mStoreBookingApi = storeBookingApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<StoreGroup>> getStores(String page, String point_latitude, String point_longitude) {
        HashMap<String, String> params = ParamsBuilder.start().build();

        params.put("version", BaseApi.sVersion);
        params.put("page", page);
        // Coordinates are sent only as a pair: with latitude "31.2" and longitude empty, neither
        // key is added and the request carries only version and page.
        if (!StringUtils.isEmpty(point_latitude) && !StringUtils.isEmpty(point_longitude)) {
            params.put("point_latitude", point_latitude);
            params.put("point_longitude", point_longitude);
        }
        return mStoreBookingApi.getStores(params)
                .compose(RxRetrofitComposer.<Model1<StoreGroup>>applySchedulers());
    }
}
