/*
 * Fetches one exchange order's detail exactly as ExchangeRealDetailInteractorImpl does, with the
 * same order_id parameter and the same ParkApi getExchangeRecordsDetail call, composed with
 * RxRetrofitComposer.applySchedulers(). Only the contract it implements differs, and the injected
 * ParkApi is its sole state.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.ExchangeVirtualDetailContract;
import com.dratavia.park.point.model.model.ExchangeRecordsDetailModel;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ExchangeVirtualDetailInteractorImpl implements ExchangeVirtualDetailContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public ExchangeVirtualDetailInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<ExchangeRecordsDetailModel>> getExchangeDetail(int orderId) {
        Map<String, String> map = ParamsBuilder.start().build();
        map.put("order_id", String.valueOf(orderId));
        // Both detail interactors call this same endpoint with the same map, so a change to its
        // parameters affects both.
        return parkApi.getExchangeRecordsDetail(map).compose(RxRetrofitComposer.<Model1<ExchangeRecordsDetailModel>>applySchedulers());
    }
}
