/*
 * Fetches one page of a product's comment list from StoreApi. getProductCommentList() fills a raw
 * map with the current uid and token, the product id and the page number as text. It then returns
 * the request observable after RxRetrofitComposer.applySchedulers().
 */
package com.dratavia.park.product.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.product.contract.ProductCommentContract;
import com.dratavia.park.product.model.model.ProductCommParent;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.utils.AccountHelper;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ProductCommentInteractorImpl implements ProductCommentContract.Interactor {

    private StoreApi mStoreApi;

    @Inject
    public ProductCommentInteractorImpl(StoreApi storeApi) {
        mStoreApi = storeApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<ProductCommParent>> getProductCommentList(String product_id, int page) {
        HashMap map = new HashMap();
        map.put("uid", AccountHelper.getCurrentUid());
        map.put("token", AccountHelper.getCurrentToken());
        map.put("product_id", product_id);
        // Concatenation turns the page into text, so 3 becomes "3". product_id is stored as given,
        // so a null id stays null.
        map.put("page", page + "");

        return mStoreApi.getProductCommentList(map).compose(RxRetrofitComposer.applySchedulers());
    }
}
