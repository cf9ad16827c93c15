/*
 * Carries member-profile and child-record requests to ParkApi. Each method builds a parameter map
 * with ParamsBuilder, adds its arguments, calls one endpoint and passes the Observable through
 * RxRetrofitComposer.applySchedulers. setMemberInfo is the only method that chooses which keys to
 * send based on its input.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.me.contract.MemberInfoContract;
import com.dratavia.park.me.model.entity.ChildBean;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MemberInfoInteractorImpl implements MemberInfoContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public MemberInfoInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<UserInfoBean>> getUserInfo() {
        HashMap<String, String> map = ParamsBuilder.start().build();
        return parkApi.getMemberUserInfo(map).compose(RxRetrofitComposer.<Model1<UserInfoBean>>applySchedulers());
    }

    /**
     * The user value is put on every call; addChilds and editChilds are put only when
     * StringUtils.isEmpty reports their JSON as non-empty, so a call carrying only edits sends
     * user and editChilds and no addChilds key at all.
     */
    @Override
    public Observable<Model1<String>> setMemberInfo(String addjson, String editjson, String user) {
        // Declared as Map and filled with put afterwards, unlike the other methods, which chain
        // put on the builder.
        Map<String, String> map = ParamsBuilder.start().build();
        map.put("user", user);
        if (!StringUtils.isEmpty(addjson)) {
            map.put("addChilds", addjson);
        }
        if (!StringUtils.isEmpty(editjson)) {
            map.put("editChilds", editjson);
        }
        return parkApi.setMemberInfo(map).compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    @Override
    public Observable<Model1<List<ChildBean>>> getChildren() {
        HashMap<String, String> map = ParamsBuilder.start().build();
        return parkApi.getMemberChild(map).compose(RxRetrofitComposer.<Model1<List<ChildBean>>>applySchedulers());
    }

    /**
     * Sends childid, beyond the builder's defaults, to the editMemberChild endpoint.
     */
    @Override
    public Observable<Model1<String>> delChild(String childid) {
        HashMap<String, String> map = ParamsBuilder.start()
                .put("childid", childid)
                .build();
        return parkApi.editMemberChild(map).compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
