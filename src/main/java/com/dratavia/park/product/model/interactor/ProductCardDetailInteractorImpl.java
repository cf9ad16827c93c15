/*
 * Builds request parameters for the product card detail screen and returns StoreApi observables
 * for the cart total and for a product's details. Each call creates a fresh map, issues one
 * request through the injected StoreApi and passes the stream through
 * RxRetrofitComposer.applySchedulers(). The class keeps no state besides the API handle.
 */
package com.dratavia.park.product.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.main.model.model.ShopTotalBean;
import com.dratavia.park.product.contract.ProductCardDetailContract;
import com.dratavia.park.product.model.model.ProductDetail;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.utils.AccountHelper;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ProductCardDetailInteractorImpl implements ProductCardDetailContract.Interactor {

    private StoreApi mStoreApi;

    @Inject
    public ProductCardDetailInteractorImpl(StoreApi storeApi) {
        mStoreApi = storeApi;
    }

    /**
     * Holds no subscriptions or resources, so there is nothing to release.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public Observable<Model1<ShopTotalBean>> getCartShopTotalQuantity() {
        // Sends only the base entries that ParamsBuilder supplies; this request adds none of its
        // own.
        HashMap<String, String> param = ParamsBuilder.start().build();
        return mStoreApi.getShopTotalQuantity(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<ProductDetail>> getProductDetail(String productId) {
        // Credentials are read from AccountHelper at call time, so the next request follows the
        // signed-in account. productId is stored as given, so a null id stays a null entry.
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", AccountHelper.getCurrentUid());
        param.put("token", AccountHelper.getCurrentToken());
        param.put("product_id", productId);
        return mStoreApi.getProductDetail(param).compose(RxRetrofitComposer.applySchedulers());
    }
}
