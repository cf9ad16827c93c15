/*
 * Requests product catalogue data from ParkApi: the catalogue categories, one page of products for
 * a category, and a recommended list for a category. Each method builds a new parameter map, calls
 * one ParkApi endpoint and returns the observable after RxRetrofitComposer.applySchedulers(). No
 * credentials are added, and no state beyond the API handle is kept.
 */
package com.dratavia.park.product.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.product.contract.ProductCatalogueContract;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.product.model.model.ProductCatalogueModel;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ProductCatalogueInteractorImpl implements ProductCatalogueContract.Interactor {

    private ParkApi mParkApi;

    @Inject
    public ProductCatalogueInteractorImpl(ParkApi parkApi) {
        mParkApi = parkApi;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Observable<Model1<List<ProductCatalogueModel>>> getProductCatalogue() {

        // Sent empty, so the endpoint receives no parameters.
        HashMap<String, String> param = new HashMap<>();

        return mParkApi.getProductCatalogue(param)
                .compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<Product>>> getProductCatalogueList(int typeId, int page) {

        HashMap<String, String> param = new HashMap<>();
        // A negative typeId leaves out type_id, so the request is not narrowed to one category.
        // For typeId 3 and page 2, the map holds type_id=3, limit=10, ispage=1 and page=2.
        if (typeId >= 0) {
            param.put("type_id", String.valueOf(typeId));
        }
        param.put("limit", String.valueOf(10));//页面数量,每页10个
        param.put("ispage", String.valueOf(1));
        param.put("page", String.valueOf(page));

        return mParkApi.getProductCatalogueList(param)
                .compose(RxRetrofitComposer.applySchedulers());
    }


    @Override
    public Observable<Model1<List<Product>>> getProductRecommendList(int typeId) {
        HashMap<String, String> param = new HashMap<>();
        // Same rule as the paged list: a negative typeId sends no type_id. Here the size key is
        // everypage rather than limit, and no page is sent.
        if (typeId >= 0) {
            param.put("type_id", String.valueOf(typeId));
        }
        param.put("everypage", String.valueOf(10));
        param.put("ispage", String.valueOf(1));
        return mParkApi.getProductCatalogueRecommend(param)
                .compose(RxRetrofitComposer.applySchedulers());
    }

}
