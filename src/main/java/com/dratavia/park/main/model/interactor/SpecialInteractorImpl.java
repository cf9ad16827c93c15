/*
 * Fetches one page of the special list: it builds a parameter map, adds page size and page number,
 * asks ParkApi for the list and returns the Observable after applying the shared scheduler
 * composer.
 */
package com.dratavia.park.main.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.main.contract.SpecialContract;
import com.dratavia.park.main.model.model.TopicBeanParent;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model3;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Topic list, ten topics a page.
 */
@ActivityScope
public class SpecialInteractorImpl implements SpecialContract.Interactor {

    /**
     * Injected through the constructor and never replaced.
     */
    private ParkApi mParkApi;

    @Inject
    public SpecialInteractorImpl(ParkApi parkApi) {
        mParkApi = parkApi;
    }

    @Override
    public Observable<Model3<TopicBeanParent>> getSpecialList(int page) {
        // The put calls below need the map returned by build() to be mutable.
        Map<String, String> params = ParamsBuilder.start().build();
        params.put("everypage", String.valueOf(10));
        // page goes out unchecked as its decimal string, so page 2 is sent as "2"; zero or
        // negative values are passed through.
        params.put("page", String.valueOf(page));
        return mParkApi.getSpecialList(params).compose(RxRetrofitComposer.<Model3<TopicBeanParent>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
