/*
 * Builds the query map for a paged product-list request and passes it to the ParkApi given at
 * construction, returning that request's Observable with RxRetrofitComposer's applySchedulers
 * transformer applied. The activity-scoped interactor keeps no state beyond the api reference, and
 * onDestroy has nothing to release.
 */
package com.dratavia.park.product.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.product.contract.ProductListContract;
import com.dratavia.park.product.model.model.ProductType;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ProductListInteractorImpl implements ProductListContract.Interactor{

    private ParkApi mParkApi;
    @Inject
    public ProductListInteractorImpl(ParkApi api) {
        this.mParkApi = api;
    }

    @Override
    public Observable<Model3<List<ProductType>>> getProductList(int cid, int page) {
        Map<String, String> map = new HashMap<>();
        // A negative cid leaves the filter out entirely, so cid -1 with page 2 sends only
        // everypage=10, ispage=1 and page=2.
        if(cid >= 0){
            map.put("cid", String.valueOf(cid));
        }
        map.put("everypage", String.valueOf(10));//每页显示条数
        map.put("ispage", String.valueOf(1));//是否分页
        map.put("page", String.valueOf(page));
        return  mParkApi.getProductList(map).compose(RxRetrofitComposer.<Model3<List<ProductType>>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
