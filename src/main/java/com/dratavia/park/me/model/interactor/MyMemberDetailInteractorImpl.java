/*
 * Loads growth-detail records from ParkApi in slices given by a count and a start index, returning
 * the list wrapped in Model1 after RxRetrofitComposer.applySchedulers.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.MyMemberDetailContract;
import com.dratavia.park.me.model.entity.MemberGrowDetailBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MyMemberDetailInteractorImpl implements MyMemberDetailContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public MyMemberDetailInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    /**
     * count goes through the int form of put, while startIndex is turned into a String first, so
     * startIndex 40 is sent as the text "40"; both keys are present on every call.
     */
    @Override
    public Observable<Model1<List<MemberGrowDetailBean>>> getGrowDetail(int count, int startIndex) {
        HashMap<String, String> map = ParamsBuilder.start()
                .put("count", count)
                .put("startIndex", String.valueOf(startIndex))
                .build();
        return parkApi.getMemberGrowDetail(map).compose(RxRetrofitComposer.<Model1<List<MemberGrowDetailBean>>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
