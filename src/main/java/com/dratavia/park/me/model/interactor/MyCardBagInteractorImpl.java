/*
 * Fetches one page of the user's coupon cards from StoreApi, not ParkApi, filtered by a type code.
 * The int arguments go straight into ParamsBuilder's put, and the Observable is passed through
 * RxRetrofitComposer.applySchedulers before it is returned.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.MyCardBagContract;
import com.dratavia.park.me.model.entity.CouponMyCardBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MyCardBagInteractorImpl implements MyCardBagContract.Interactor {

    private StoreApi storeApi;

    @Inject
    public MyCardBagInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    /**
     * Each call asks for a single page; to see more, callers repeat the call with another page
     * value and the same type.
     */
    @Override
    public Observable<Model1<CouponMyCardBean>> getCouponMyCard(int type, int page) {
        HashMap<String, String> map = ParamsBuilder.start()
                .put("type", type)
                .put("page", page)
                .build();
        return storeApi.getCouponMyCard(map).compose(RxRetrofitComposer.<Model1<CouponMyCardBean>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
