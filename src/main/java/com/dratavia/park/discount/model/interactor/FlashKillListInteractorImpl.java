/*
 * Fetches the two flash-sale lists from ParkApi. getFlashSaleList() and getSecKillList() each send
 * only the base parameters from ParamsBuilder, return the same list model type and apply the
 * shared scheduler transformer. The two methods share no state, so they can be called in any
 * order.
 */
package com.dratavia.park.discount.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.FlashKillListContract;
import com.dratavia.park.discount.model.model.FlashKillListModel;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class FlashKillListInteractorImpl implements FlashKillListContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public FlashKillListInteractorImpl(ParkApi api) {
        this.parkApi = api;
    }

    @Override
    public Observable<Model1<List<FlashKillListModel>>> getFlashSaleList() {
        // No keys are added here, so the request carries exactly what ParamsBuilder supplies.
        HashMap<String, String> params = ParamsBuilder.start().build();
        return parkApi.getFlashSaleList(params).compose(RxRetrofitComposer.<Model1<List<FlashKillListModel>>>applySchedulers());
    }

    @Override
    public Observable<Model1<List<FlashKillListModel>>> getSecKillList() {
        HashMap<String, String> params = ParamsBuilder.start().build();
        return parkApi.getSecKillList(params).compose(RxRetrofitComposer.<Model1<List<FlashKillListModel>>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }

}
