/*
 * Loads the feedback categories and submits a feedback message through the injected ParkApi. Both
 * calls return the ParkApi Observable composed with RxRetrofitComposer.applySchedulers().
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.FeedBackContract;
import com.dratavia.park.me.model.entity.FeedbackType;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class FeedBackInteractorImpl implements FeedBackContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public FeedBackInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<List<FeedbackType>>> getFeedbackType() {

        // The only call here without a parameter map, since ParkApi.getFeedbackType takes no
        // arguments.
        return parkApi.getFeedbackType().compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<String>> summitFeedback(int type, String content, String phone) {
        // Fields are added through the builder's put chain before build(). The category goes under
        // the key tid, and put takes the int type directly with no String.valueOf.
        HashMap<String, String> params = ParamsBuilder.start()
                .put("content", content)
                .put("phone", phone)
                .put("tid", type)
                .build();
        return parkApi.summitFeedback(params).compose(RxRetrofitComposer.applySchedulers());
    }

    /**
     * Nothing to release; the only field is the injected API reference.
     */
    @Override
    public void onDestroy() {

    }
}
