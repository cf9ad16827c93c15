/*
 * Requests the strategy index list from ParkApi with the shared scheduling applied. No state is
 * kept beyond the injected ParkApi, and onDestroy does no work.
 */
package com.dratavia.park.grow.model.iteractor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.ProductStrategyContract;
import com.dratavia.park.grow.model.model.RaidersIndexBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ProductStrategyInteractorImpl implements ProductStrategyContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public ProductStrategyInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<List<RaidersIndexBean>>> getRaidersIndex() {

        // Nothing is put, so the map holds only what ParamsBuilder adds on its own, if anything.
        HashMap<String, String> params = ParamsBuilder.start().build();

        return parkApi.getRaidersIndex(params)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
