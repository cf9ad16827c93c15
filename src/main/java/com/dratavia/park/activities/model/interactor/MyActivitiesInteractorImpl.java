/*
 * Serves the my-activities screen: it fetches one page of that list and cancels a booking by id,
 * each time building a string parameter map, calling ParkApi and applying the shared scheduler
 * transformer to the returned Observable.
 */
package com.dratavia.park.activities.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.MyActivitiesContract;
import com.dratavia.park.activities.model.model.MyActivitiesParentBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MyActivitiesInteractorImpl implements MyActivitiesContract.Interactor {
    private ParkApi parkApi;

    @Inject
    public MyActivitiesInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<MyActivitiesParentBean>> getMyActivitiesList(int pageNum) {
        Map<String, String> map = ParamsBuilder.start().build();
        // The page is sent as its decimal string, for example page 2 as "2"; no check here keeps
        // the number positive.
        map.put("page", String.valueOf(pageNum));
        return parkApi.getMyActivitiesList(map).compose(RxRetrofitComposer.<Model1<MyActivitiesParentBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<String>> cancelBookingActivity(int id) {
        Map<String, String> map = ParamsBuilder.start().build();
        // The booking is identified under the key id, not the ac_id key that the reminder requests
        // use.
        map.put("id", String.valueOf(id));
        return parkApi.cancelBookingActivity(map).compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }
}
