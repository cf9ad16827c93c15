/*
 * Requests the learning index from ParkApi with the shared scheduler transformer applied. The
 * injected ParkApi is the only state, and onDestroy does no work.
 */
package com.dratavia.park.grow.model.iteractor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.SelfStudyContract;
import com.dratavia.park.grow.model.model.LearningIndexBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SelfStudyInteractorImpl implements SelfStudyContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public SelfStudyInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<LearningIndexBean>> getLearningIndex() {

        // No parameters are added, so the request carries only whatever ParamsBuilder puts in by
        // itself.
        HashMap params = ParamsBuilder.start().build();

        return parkApi.getLearningIndex(params)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }


}
