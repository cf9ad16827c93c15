/*
 * Fetches the coupon list for a fragment-scoped screen. It sends a base parameter map from
 * ParamsBuilder to StoreApi.getCouponList and passes the resulting Observable through
 * RxRetrofitComposer.applySchedulers, keeping no state beyond the injected StoreApi.
 */
package com.dratavia.park.shopping.model.interator;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.shopping.contract.CouponsContract;
import com.dratavia.park.shopping.model.bean.CouponsBean;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@FragmentScope
public class CouponsInteractorImpl implements CouponsContract.Interactor {
    private StoreApi storeApi;

    @Inject
    public CouponsInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    @Override
    public Observable<Model1<List<CouponsBean>>> getCouponList() {
        // No request-specific keys are added, so the call carries only what ParamsBuilder puts in
        // by itself.
        HashMap<String, String> mapParams = ParamsBuilder.start().build();

        return storeApi.getCouponList(mapParams)
                .compose(RxRetrofitComposer.applySchedulers());
    }


    @Override
    public void onDestroy() {

    }
}
