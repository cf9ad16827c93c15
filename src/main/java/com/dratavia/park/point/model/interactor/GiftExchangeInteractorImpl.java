/*
 * Requests a page of gift-exchange entries: getExchangeList writes the page number and page size
 * into the ParamsBuilder map and returns ParkApi's exchange-list Observable, composed with
 * RxRetrofitComposer.applySchedulers(). The injected ParkApi, held as mParkApi, is its only state.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.GiftExchangeContract;
import com.dratavia.park.point.model.model.GiftExchange;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class GiftExchangeInteractorImpl implements GiftExchangeContract.Interactor {

    private ParkApi mParkApi;

    @Inject
    public GiftExchangeInteractorImpl(ParkApi parkApi) {
        mParkApi = parkApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<List<GiftExchange>>> getExchangeList(int page, int everyPage) {
        HashMap<String, String> hashMap = ParamsBuilder.start().build();
        hashMap.put("everypage", String.valueOf(everyPage));
        hashMap.put("page", String.valueOf(page));
        return mParkApi.getExchangeList(hashMap).compose(RxRetrofitComposer.<Model1<List<GiftExchange>>>applySchedulers());
    }

}
