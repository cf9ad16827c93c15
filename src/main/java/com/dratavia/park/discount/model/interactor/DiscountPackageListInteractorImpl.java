/*
 * Fetches the combo package details for one SKU. getProductList() builds a map with the current
 * user's uid and token plus sku_id, passes it to StoreApi.getSalesComboDetail(), and applies the
 * shared scheduler transformer from RxRetrofitComposer. onDestroy() does nothing.
 */
package com.dratavia.park.discount.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.DiscountPackageListContract;
import com.dratavia.park.discount.model.model.DisPackageDetail;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.utils.AccountHelper;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class DiscountPackageListInteractorImpl implements DiscountPackageListContract.Interactor {

    private StoreApi mStoreApi;

    @Inject
    public DiscountPackageListInteractorImpl(StoreApi api) {
        this.mStoreApi = api;
    }

    @Override
    public Observable<Model1<List<DisPackageDetail>>> getProductList(int productId) {
        HashMap<String, String> params = new HashMap<>();
        // The uid and token are read from AccountHelper at call time, so each request carries
        // whatever account is current when getProductList() runs.
        params.put("uid", AccountHelper.getCurrentUid());
        params.put("token", AccountHelper.getCurrentToken());
        // The argument named productId is sent under the key sku_id, so 42 goes out as sku_id
        // "42".
        params.put("sku_id", String.valueOf(productId));
        return mStoreApi.getSalesComboDetail(params)
                .compose(RxRetrofitComposer.<Model1<List<DisPackageDetail>>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
