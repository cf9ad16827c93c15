/*
 * Loads draw records a page at a time: getDrawRecords sends a fixed everypage of 20 and ispage of
 * 1 together with the caller's page number to ParkApi, and returns that Observable after
 * RxRetrofitComposer.applySchedulers(). The injected ParkApi is the only state.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.PointDrawRecordContract;
import com.dratavia.park.point.model.model.DrawRecordBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class PointDrawRecordInteractorImpl implements PointDrawRecordContract.Interactor {
    private ParkApi parkApi;

    @Inject
    public PointDrawRecordInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<List<DrawRecordBean>>> getDrawRecords(int page) {
        Map<String, String> map = ParamsBuilder.start().build();
        map.put("everypage", "20");
        map.put("ispage", "1");
        map.put("page", String.valueOf(page));
        return parkApi.getDrawRecords(map).compose(RxRetrofitComposer.<Model1<List<DrawRecordBean>>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
