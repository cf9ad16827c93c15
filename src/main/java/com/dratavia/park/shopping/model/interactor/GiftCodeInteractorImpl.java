/*
 * Sends gift card requests to StoreApi: checkGiftCard looks a code up and giftCardBind binds it,
 * and both return Model1<GiftCardModel>. Each call builds its own parameter map, so the calls
 * share no state beyond the injected api.
 */
package com.dratavia.park.shopping.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.shopping.contract.GiftCodeContract;
import com.dratavia.park.shopping.model.bean.GiftCardModel;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class GiftCodeInteractorImpl implements GiftCodeContract.Interactor {
    private StoreApi storeApi;

    @Inject
    public GiftCodeInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    @Override
    public Observable<Model1<GiftCardModel>> checkGiftCard(String cardCode) {
        Map<String, String> maps = ParamsBuilder.start().build();
        // Put after build(), so this value replaces any gift_card_code key the builder may have
        // added.
        maps.put("gift_card_code", cardCode);
        // The RxRetrofitComposer scheduler transformer is applied here, so callers receive the
        // already composed Observable.
        return storeApi.checkGiftCard(maps).compose(RxRetrofitComposer.<Model1<GiftCardModel>>applySchedulers());

    }

    @Override
    public Observable<Model1<GiftCardModel>> giftCardBind(String cardCode) {
        Map<String, String> maps = ParamsBuilder.start().build();
        maps.put("gift_card_code", cardCode);
        return storeApi.giftCardBind(maps).compose(RxRetrofitComposer.<Model1<GiftCardModel>>applySchedulers());
    }

    /**
     * Nothing to release; only the api reference is held.
     */
    @Override
    public void onDestroy() {

    }
}
