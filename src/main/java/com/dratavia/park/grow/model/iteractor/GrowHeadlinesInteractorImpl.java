/*
 * Fetches one page of growth headlines from ParkApi. It builds a parameter map holding the page
 * number, passes it to the request and applies the shared scheduler setup from RxRetrofitComposer.
 * The request starts only when the caller subscribes to the returned Observable.
 */
package com.dratavia.park.grow.model.iteractor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.GrowHeadlinesContract;
import com.dratavia.park.grow.model.model.GrowHeadingModel;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads one page of growth headlines.
 */
@ActivityScope
public class GrowHeadlinesInteractorImpl implements GrowHeadlinesContract.Interactor {

    /**
     * The only state here is this injected API, so onDestroy has nothing to release.
     */
    private ParkApi parkApi;

    @Inject
    public GrowHeadlinesInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<GrowHeadingModel>> getGrowHeadlineListNew(int page) {

        // The page is sent as a string, so page 2 becomes the entry "page" → "2".
        HashMap<String, String> params = ParamsBuilder.start().put("page", String.valueOf(page)).build();

        return parkApi.getGrowHeadListNew(params)
                .compose(RxRetrofitComposer.<Model1<GrowHeadingModel>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
