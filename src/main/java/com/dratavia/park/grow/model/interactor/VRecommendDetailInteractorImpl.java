/*
 * Fetches the details of one recommended entry and a paged product list for it through ParkApi.
 * Each call builds a string parameter map and applies the shared scheduler transformer before
 * returning the Observable. The class is marked activity-scoped, and onDestroy does no work.
 */
package com.dratavia.park.grow.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.VRecommendDetailContract;
import com.dratavia.park.grow.model.model.VRecommendDetailArticleParentBean;
import com.dratavia.park.grow.model.model.VRecommendDetailBean;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class VRecommendDetailInteractorImpl implements VRecommendDetailContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public VRecommendDetailInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<VRecommendDetailBean>> getVRecommendDetail(int id) {

        Map<String, String> paramsMap = new HashMap<>();
        // The int id is sent as its decimal string, so 42 becomes "42", because the API takes a
        // map of strings.
        paramsMap.put("id", String.valueOf(id));

        return parkApi.getVRecommendDetail(paramsMap).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<VRecommendDetailArticleParentBean>> getVRecommendDetailProduct(int id, int page) {

        Map<String, String> paramsMap = new HashMap<>();
        // The same entry id travels under the key big_v_id here, not id, so page 2 of entry 42
        // sends {big_v_id=42, page=2}.
        paramsMap.put("big_v_id", String.valueOf(id));
        paramsMap.put("page", String.valueOf(page));
        return parkApi.getVRecommendDetailProduct(paramsMap).compose(RxRetrofitComposer.applySchedulers());
    }
}
