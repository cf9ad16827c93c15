/*
 * Requests one page of catalogue products. getProductList() assembles paging parameters and an
 * optional activity filter, sends them through ParkApi.getProductCatalogueList(), and applies the
 * shared scheduler transformer. The StoreApi stored beside ParkApi is not read by any method here.
 */
package com.dratavia.park.discount.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.DiscountProductListContract;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class DiscountProductListInteractorImpl implements DiscountProductListContract.Interactor {

    private StoreApi mStoreApi;
    private ParkApi mParkApi;

    @Inject
    public DiscountProductListInteractorImpl(StoreApi api, ParkApi parkApi) {
        this.mStoreApi = api;
        this.mParkApi = parkApi;
    }

    @Override
    public Observable<Model1<List<Product>>> getProductList(int activityId, int pageIndex) {
        HashMap<String, String> params = new HashMap<>();
        // A negative activityId leaves activity_id out of the request entirely; zero and positive
        // values are sent, so 0 still acts as a filter.
        if (activityId >= 0) {
            params.put("activity_id", String.valueOf(activityId));
        }
        params.put("limit", String.valueOf(10));//数量
        // ispage is always sent as 1. pageIndex passes through unchanged, so its base (0 or 1) is
        // whatever the server expects; for example, pageIndex 3 is sent as page "3" with limit
        // "10".
        params.put("ispage", String.valueOf(1));
        params.put("page", String.valueOf(pageIndex));
        return mParkApi.getProductCatalogueList(params)
                .compose(RxRetrofitComposer.<Model1<List<Product>>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
