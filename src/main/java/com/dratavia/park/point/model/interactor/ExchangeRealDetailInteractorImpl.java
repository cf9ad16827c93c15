/*
 * Fetches one exchange order's detail: getExchangeDetail puts the order id into the parameter map
 * from ParamsBuilder, calls ParkApi's record-detail endpoint and returns that Observable after
 * applying RxRetrofitComposer.applySchedulers(). The injected ParkApi is the only state.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.ExchangeRealDetailContract;
import com.dratavia.park.point.model.model.ExchangeRecordsDetailModel;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ExchangeRealDetailInteractorImpl implements ExchangeRealDetailContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public ExchangeRealDetailInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<ExchangeRecordsDetailModel>> getExchangeDetail(int orderId) {
        Map<String, String> map = ParamsBuilder.start().build();
        // The id goes out as its decimal string, so orderId 57 adds order_id=57 to the builder's
        // map.
        map.put("order_id", String.valueOf(orderId));
        return parkApi.getExchangeRecordsDetail(map).compose(RxRetrofitComposer.<Model1<ExchangeRecordsDetailModel>>applySchedulers());
    }
}
