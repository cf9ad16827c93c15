/*
 * Loads point-history records from ParkApi in slices described by a count and a start index,
 * returning the list wrapped in Model1 after RxRetrofitComposer.applySchedulers.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.MyPointDetailContract;
import com.dratavia.park.me.model.entity.MemberPointsDetailBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MyPointDetailInteractorImpl implements MyPointDetailContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public MyPointDetailInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    /**
     * Both ints are converted with String.valueOf before put, so count 10 and startIndex 30 are
     * sent as "10" and "30"; both keys appear on every call, including a first call with
     * startIndex 0.
     */
    @Override
    public Observable<Model1<List<MemberPointsDetailBean>>> getPointsDetail(int count, int startIndex) {
        HashMap<String, String> map = ParamsBuilder.start()
                .put("count", String.valueOf(count))
                .put("startIndex", String.valueOf(startIndex))
                .build();
        return parkApi.getMemberPointsDetail(map).compose(RxRetrofitComposer.<Model1<List<MemberPointsDetailBean>>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
