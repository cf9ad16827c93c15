/*
 * Loads the after-sale detail for a service order and cancels such an order over StoreApi. Both
 * methods start from the map that ParamsBuilder builds and add their ids as decimal strings. They
 * then call the StoreApi endpoint and return its observable composed with
 * RxRetrofitComposer.applySchedulers.
 */
package com.dratavia.park.sale.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.sale.contract.SaleAfterDetailContract;
import com.dratavia.park.sale.model.model.SaleDetailModel;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SaleAfterDetailInteractorImpl implements SaleAfterDetailContract.Interactor {

    private StoreApi storeApi;

    @Inject
    public SaleAfterDetailInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<SaleDetailModel>> getSaleDetail(int serviceOrderId, int orderId, int skuId, int orderProductId) {
        // All four ids are always put. An id the caller has no real value for is still sent as its
        // number, so 0 goes out as "0".
        Map<String, String> param = ParamsBuilder.start().build();
        param.put("service_order_id", "" + serviceOrderId);
        param.put("order_id", "" + orderId);
        param.put("sku_id", "" + skuId);
        param.put("order_product_id", "" + orderProductId);
        return storeApi.getSaleDetail(param).compose(RxRetrofitComposer.<Model1<SaleDetailModel>>applySchedulers());
    }

    @Override
    public Observable<Model1<String>> saleOrderCancel(int serviceOrderId) {
        // The cancel request carries only the service order id.
        Map<String, String> param = ParamsBuilder.start().build();
        param.put("service_order_id", "" + serviceOrderId);
        return storeApi.saleOrderCancel(param).compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }
}
