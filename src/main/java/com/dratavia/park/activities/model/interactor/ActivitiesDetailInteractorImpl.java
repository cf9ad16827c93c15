/*
 * Issues the activity-detail screen's network requests: each method builds a string parameter map,
 * calls the matching ParkApi endpoint and applies the shared scheduler transformer before
 * returning the Observable. The ParkApi given at construction is shared by all three calls, and no
 * results are stored here, so callers must subscribe to get data.
 */
package com.dratavia.park.activities.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.ActivitiesDetailContract;
import com.dratavia.park.activities.model.model.ActivitiesDetailInfoBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ActivitiesDetailInteractorImpl implements ActivitiesDetailContract.Interactor {
    private ParkApi parkApi;

    @Inject
    public ActivitiesDetailInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<ActivitiesDetailInfoBean>> getActivitiesDetail(int activitiesId) {
        // Parameters start from the map ParamsBuilder builds, and the activity id is added as its
        // decimal string, for example 42 becomes "42".
        Map<String, String> map = ParamsBuilder.start().build();
        map.put("id", String.valueOf(activitiesId));
        return parkApi.getActivitiesDetail(map).compose(RxRetrofitComposer.<Model1<ActivitiesDetailInfoBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<String>> doActivityRemind(int id, int type) {
        // This method and cancelActivityRemind send the same ac_id and type keys and differ only
        // in the endpoint they call.
        Map<String, String> map = ParamsBuilder.start().build();
        map.put("ac_id", String.valueOf(id));
        map.put("type", String.valueOf(type));
        return parkApi.doActivityRemind(map).compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    @Override
    public Observable<Model1<String>> cancelActivityRemind(int id, int type) {
        Map<String, String> map = ParamsBuilder.start().build();
        map.put("ac_id", String.valueOf(id));
        map.put("type", String.valueOf(type));
        return parkApi.cancelActivityRemind(map).compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }
}
