/*
 * Sends the same three member requests as MemberCenterInteractorImpl, with the same keys and
 * endpoints, but carries ActivityScope rather than FragmentScope. Each method builds a
 * ParamsBuilder map, calls ParkApi and passes the Observable through
 * RxRetrofitComposer.applySchedulers; the class keeps only the ParkApi.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.MyMemberContract;
import com.dratavia.park.me.model.entity.MemberGrowBean;
import com.dratavia.park.me.model.entity.MemberPrivilegeListBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MyMemberInteractorImpl implements MyMemberContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public MyMemberInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<MemberGrowBean>> getMemberGrow() {
        HashMap<String, String> map = ParamsBuilder.start().build();
        return parkApi.getMemberGrow(map).compose(RxRetrofitComposer.<Model1<MemberGrowBean>>applySchedulers());
    }

    /**
     * The level string is put under the key level unchanged; a level of "2" yields a map with
     * level mapped to "2" alongside whatever start() adds.
     */
    @Override
    public Observable<Model1<MemberPrivilegeListBean>> getMemberPrivilegeList(String level) {
        HashMap<String, String> map = ParamsBuilder.start().put("level", level).build();
        return parkApi.getMemberPrivilegeList(map).compose(RxRetrofitComposer.<Model1<MemberPrivilegeListBean>>applySchedulers());
    }

    /**
     * The payload is a bare String, so callers read the outcome from the Model1 wrapper rather
     * than from a bean.
     */
    @Override
    public Observable<Model1<String>> memberPrivilegeReceive(String privilege_id) {
        HashMap<String, String> map = ParamsBuilder.start().put("privilege_id", privilege_id).build();
        return parkApi.memberPrivilegeReceive(map).compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
