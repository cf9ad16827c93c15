/*
 * Supplies the grow home screen's title data and product list from ParkApi, each as an Observable
 * composed through RxRetrofitComposer.applySchedulers(). The single ParkApi field is set by the
 * injected constructor and only read afterwards, and onDestroy holds nothing to release.
 */
package com.dratavia.park.main.model.interactor;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.main.contract.GrowContract;
import com.dratavia.park.main.model.model.GrowHomeProductBean;
import com.dratavia.park.main.model.model.GrowHomeTitleBean;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@FragmentScope
public class GrowInteractorImpl implements GrowContract.Interactor {
    private ParkApi parkApi;

    @Inject
    public GrowInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<GrowHomeTitleBean>> getGrowHomeTitle() {
        // Both requests in this class send an empty map, so no query fields are added on this
        // side.
        Map<String ,String> map = new HashMap<>();
        return parkApi.growHomeTitle(map).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<GrowHomeProductBean>>> getGrowHomeProduct() {
        Map<String ,String> map = new HashMap<>();
        return parkApi.growHomeProduct(map).compose(RxRetrofitComposer.applySchedulers());
    }
}
