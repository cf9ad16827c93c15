/*
 * Fetches the strategy category listing and the paged articles of one category through ParkApi.
 * Request parameters are built with ParamsBuilder, and the shared scheduler transformer is applied
 * to each returned Observable. The two calls are independent: nothing is stored between them, and
 * onDestroy does no work.
 */
package com.dratavia.park.grow.model.iteractor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.ProductStrategyDetailContract;
import com.dratavia.park.grow.model.model.RaidersArticleBean;
import com.dratavia.park.grow.model.model.RaidersListBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ProductStrategyDetailInteractorImpl implements ProductStrategyDetailContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public ProductStrategyDetailInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<RaidersListBean>> getRaidersList(int categoryId) {

        // ParamsBuilder accepts the int directly, and build() yields the HashMap<String, String>
        // the API method receives.
        HashMap<String, String> params = ParamsBuilder.start().put("category_id", categoryId).build();

        return parkApi.getRaidersList(params)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<RaidersArticleBean>>> getRaidersArticle(int page, int categoryId) {

        // Page and category go into one map, so page 1 of category 5 carries the keys page and
        // category_id together.
        HashMap<String, String> params = ParamsBuilder.start().put("page", page)
                .put("category_id", categoryId)
                .build();

        return parkApi.getRaidersArticle(params)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
