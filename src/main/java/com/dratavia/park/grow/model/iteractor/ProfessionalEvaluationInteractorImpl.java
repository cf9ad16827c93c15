/*
 * Loads one page of the evaluation index through ParkApi and applies the shared scheduler
 * transformer. No other state is kept, and onDestroy does no work.
 */
package com.dratavia.park.grow.model.iteractor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.ProfessionalEvaluationContract;
import com.dratavia.park.grow.model.model.EvaluationIndexBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ProfessionalEvaluationInteractorImpl implements ProfessionalEvaluationContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public ProfessionalEvaluationInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<EvaluationIndexBean>> getEvaluationIndex(int page) {

        // The page is turned into a string before put, so page 4 becomes "4", and the raw HashMap
        // result is passed to the API unchanged.
        HashMap params = ParamsBuilder.start().put("page", String.valueOf(page)).build();

        return parkApi.getEvaluationIndex(params)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }


}
