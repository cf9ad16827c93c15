/*
 * Builds request parameter maps for the coupons screen and returns StoreApi observables, each
 * wrapped by the shared scheduler composer. One call fetches gift card groups and the other coupon
 * groups.
 */
package com.dratavia.park.card.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.card.contract.CardCouponsContract;
import com.dratavia.park.card.model.model.CardCouponGroupBean;
import com.dratavia.park.card.model.model.CardGiftGroupBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CardCouponsInteractorImpl implements CardCouponsContract.Interactor {


    /**
     * Set once by the injecting constructor and used by both fetch methods.
     */
    private StoreApi storeApi;

    @Inject
    public CardCouponsInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    @Override
    public Observable<Model1<CardGiftGroupBean>> getGiftCardList() {
        Map<String, String> map = ParamsBuilder.start().build();
        // Adds limit=2 to the base map from ParamsBuilder; values are sent as strings, so
        // String.valueOf(2) becomes "2".
        map.put("limit", String.valueOf(2));
        return storeApi.getGiftCardList(map).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<CardCouponGroupBean>> getCouponsCardList() {
        Map<String, String> map = ParamsBuilder.start().build();
        // The coupon request sends limit=5, page=1 and type=1 on top of the base parameters, all
        // as strings.
        map.put("limit", String.valueOf(5));
        map.put("page", String.valueOf(1));
        map.put("type", String.valueOf(1));
        return storeApi.getCouponsCardList(map).compose(RxRetrofitComposer.applySchedulers());
    }

    /**
     * Nothing to release: the returned observables are subscribed by the caller, and no
     * subscriptions are kept here.
     */
    @Override
    public void onDestroy() {

    }
}
