/*
 * Checks a promo code against an order amount through StoreApi and returns the result as
 * Model1<PromoCodeModel>, with the RxRetrofitComposer scheduler transformer applied.
 */
package com.dratavia.park.shopping.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.shopping.contract.PromoCodeContract;
import com.dratavia.park.shopping.model.bean.PromoCodeModel;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class PromoCodeInteractorImpl implements PromoCodeContract.Interactor {
    private StoreApi storeApi;

    @Inject
    public PromoCodeInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    @Override
    public Observable<Model1<PromoCodeModel>> checkPromoCode(PromoCodeModel promoCode) {
        Map<String, String> maps = ParamsBuilder.start().build();
        // Both values come straight from the passed model; a null promoCode throws
        // NullPointerException here, before the api is called.
        maps.put("card_code", promoCode.getCard_code());
        maps.put("order_money", promoCode.getOrder_money());
        return storeApi.checkPromoCode(maps).compose(RxRetrofitComposer.<Model1<PromoCodeModel>>applySchedulers());
    }

    /**
     * No resources to release.
     */
    @Override
    public void onDestroy() {

    }
}
