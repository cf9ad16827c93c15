/*
 * Fetches the member's point summary from ParkApi with no caller arguments, returning it as a
 * MemberPointsBean inside Model1 after RxRetrofitComposer.applySchedulers.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.MyPointContract;
import com.dratavia.park.me.model.entity.MemberPointsBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MyPointInteractorImpl implements MyPointContract.Interactor {

    /**
     * Set once by the constructor and used by the only request method.
     */
    private ParkApi parkApi;

    @Inject
    public MyPointInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    /**
     * The map holds only what ParamsBuilder.start() adds; this method puts nothing into it.
     */
    @Override
    public Observable<Model1<MemberPointsBean>> getMemberPoints() {
        HashMap<String, String> map = ParamsBuilder.start().build();
        return parkApi.getMemberPoints(map).compose(RxRetrofitComposer.<Model1<MemberPointsBean>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
