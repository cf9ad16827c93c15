/*
 * Loads one page of the recommended list through ParkApi, preparing the request parameters and
 * thread scheduling here before the Observable goes back to the caller. onDestroy does no work.
 */
package com.dratavia.park.grow.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.VRecommenededListContract;
import com.dratavia.park.grow.model.model.VRecommendListModel;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class VRecommenededListInteractorImpl implements VRecommenededListContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public VRecommenededListInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<VRecommendListModel>> getVRecommendList(int page) {

        Map paramsMap = new HashMap();
        // The map is raw, so the page is stored as a string built by concatenation: page 3 sends
        // {page="3"}.
        paramsMap.put("page", page + "");
        return parkApi.getVRecommendList(paramsMap)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public void onDestroy() {
    }

}
