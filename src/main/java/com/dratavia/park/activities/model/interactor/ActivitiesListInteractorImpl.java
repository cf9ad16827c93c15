/*
 * Fetches one page of the activities list through ParkApi, sending the page number as a string
 * parameter and applying the shared scheduler transformer to the returned Observable.
 */
package com.dratavia.park.activities.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.ActivitiesListContract;
import com.dratavia.park.activities.model.model.ActivitiesGroupBean;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ActivitiesListInteractorImpl implements ActivitiesListContract.Interactor {
    private ParkApi parkApi;

    @Inject
    public ActivitiesListInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<ActivitiesGroupBean>> getActivitiesList(int pageNum) {
        // Unlike the detail request, this map is a plain HashMap rather than one started from
        // ParamsBuilder, so it holds only the page entry put here.
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("page", String.valueOf(pageNum));
        return parkApi.getActivitiesList(mapParams).compose(RxRetrofitComposer.<Model1<ActivitiesGroupBean>>applySchedulers());
    }
}
