/*
 * Turns member-center requests into ParkApi calls. Each method starts a parameter map with
 * ParamsBuilder, adds its one argument if it has one, calls a single endpoint and passes the
 * Observable through RxRetrofitComposer.applySchedulers before returning it. The class keeps no
 * state beyond the ParkApi.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.me.contract.MemberCenterContract;
import com.dratavia.park.me.model.entity.MemberGrowBean;
import com.dratavia.park.me.model.entity.MemberPrivilegeListBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@FragmentScope
public class MemberCenterInteractorImpl implements MemberCenterContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public MemberCenterInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    /**
     * No caller argument goes into the map; it holds only what ParamsBuilder.start() adds.
     */
    @Override
    public Observable<Model1<MemberGrowBean>> getMemberGrow() {
        HashMap<String, String> map = ParamsBuilder.start().build();
        return parkApi.getMemberGrow(map).compose(RxRetrofitComposer.<Model1<MemberGrowBean>>applySchedulers());
    }

    @Override
    public Observable<Model1<MemberPrivilegeListBean>> getMemberPrivilegeList(String level) {
        HashMap<String, String> map = ParamsBuilder.start().put("level", level).build();
        return parkApi.getMemberPrivilegeList(map).compose(RxRetrofitComposer.<Model1<MemberPrivilegeListBean>>applySchedulers());
    }

    /**
     * Sends privilege_id under a key of the same name; the reply carries only a String payload
     * inside Model1.
     */
    @Override
    public Observable<Model1<String>> memberPrivilegeReceive(String privilege_id) {
        HashMap<String, String> map = ParamsBuilder.start().put("privilege_id", privilege_id).build();
        return parkApi.memberPrivilegeReceive(map).compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    /**
     * Holds nothing to release, so the body is empty.
     */
    @Override
    public void onDestroy() {

    }
}
