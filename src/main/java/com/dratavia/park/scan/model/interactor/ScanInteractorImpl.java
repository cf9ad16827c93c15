/*
 * Looks up a product id by product number through the StoreApi it was constructed with. It keeps
 * no other state, and onDestroy does nothing.
 */
package com.dratavia.park.scan.model.interactor;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.scan.contract.ScanContract;
import com.dratavia.park.scan.model.entity.GetProductIdBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@FragmentScope
public class ScanInteractorImpl implements ScanContract.Interactor{
    private StoreApi storeApi;

    @Inject
    public ScanInteractorImpl(StoreApi storeApi){
        this.storeApi = storeApi;
    }

    @Override
    public Observable<Model1<GetProductIdBean>> getProductId(String productNum) {
        // The number is the only entry in the params map, under the key product_number; for
        // productNum "A12" the map is {product_number=A12}.
        HashMap<String, String> params = ParamsBuilder.start().put("product_number",productNum).build();
        // The API call is passed through RxRetrofitComposer.applySchedulers, and the composed
        // Observable is what callers subscribe to.
        return storeApi.getProductIdByNum(params).compose(RxRetrofitComposer.<Model1<GetProductIdBean>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
