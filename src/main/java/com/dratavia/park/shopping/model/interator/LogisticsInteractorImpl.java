/*
 * Builds logistics lookups for one order, sending the same order_id parameter either to
 * StoreApi.getLogistics or to ParkApi.getIntegralOrderLogistics. Each method starts from a fresh
 * ParamsBuilder map, so calls share no state, and each Observable is passed through
 * RxRetrofitComposer.applySchedulers before it is returned.
 */
package com.dratavia.park.shopping.model.interator;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.shopping.contract.LogisticsContract;
import com.dratavia.park.shopping.model.bean.LogisticsBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LogisticsInteractorImpl implements LogisticsContract.Interactor {
    private StoreApi storeApi;
    private ParkApi parkApi;

    @Inject
    public LogisticsInteractorImpl(StoreApi storeApi, ParkApi parkApi) {
        this.storeApi = storeApi;
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<LogisticsBean>> getLogistics(int orderId) {
        HashMap<String, String> mapParams = ParamsBuilder.start().build();
        // The int id is turned into text by string concatenation because the map holds only
        // strings; for example 42 becomes "42".
        mapParams.put("order_id", orderId + "");
        return storeApi.getLogistics(mapParams)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<LogisticsBean>> getIntegralLogistics(int orderId) {
        HashMap<String, String> mapParams = ParamsBuilder.start().build();
        // Same key and conversion as getLogistics; only the API interface and endpoint differ.
        mapParams.put("order_id", orderId + "");
        return parkApi.getIntegralOrderLogistics(mapParams)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
