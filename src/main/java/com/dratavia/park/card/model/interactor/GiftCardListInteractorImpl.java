/*
 * Fetches the packaged gift card list for a given type through StoreApi. It adds the type to the
 * base parameter map and applies the shared scheduler composer to the returned observable.
 */
package com.dratavia.park.card.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.card.contract.GiftCardListContract;
import com.dratavia.park.card.model.model.GiftCardModel;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class GiftCardListInteractorImpl implements GiftCardListContract.Interactor {

    private StoreApi storeApi;

    @Inject
    public GiftCardListInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }
    @Override
    public Observable<Model1<GiftCardModel>> getGiftCardList(int type) {
        Map<String, String> map = ParamsBuilder.start().build();
        // Concatenation turns the int into its decimal text, so type 3 becomes "3"; any int value
        // is sent without a range check.
        map.put("type", ""+type);
        return storeApi.getPackageGiftCardList(map).compose(RxRetrofitComposer.applySchedulers());

    }

    /**
     * No state or subscriptions are held, so there is nothing to clean up.
     */
    @Override
    public void onDestroy() {

    }
}
