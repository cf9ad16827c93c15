/*
 * Sends order-detail requests to StoreApi: fetching one order's detail, cancelling, mobile payment
 * and confirming receipt. Each response is returned as an Observable with RxRetrofitComposer's
 * schedulers applied. Every method builds its own map from ParamsBuilder.start().build() and adds
 * only its own keys. The injected StoreApi is the only state shared between calls.
 */
package com.dratavia.park.order.model.interactor;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.main.model.model.MsgBean;
import com.dratavia.park.order.contract.OrderDetailContract;
import com.dratavia.park.order.model.model.OrderSaveBean;
import com.dratavia.park.order.model.model.OrderSettleDetailBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class OrderDetailInteractorImpl implements OrderDetailContract.Interactor {

    private StoreApi storeApi;

    @Inject
    public OrderDetailInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    /**
     * No resources are held, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<OrderSettleDetailBean>> getOrderDetail(int id) {
        HashMap<String, String> param = ParamsBuilder.start().build();
        // The numeric id is sent as its decimal string under the key id, so 42 becomes id=42.
        param.put("id", String.valueOf(id));
        return storeApi.orderDetail(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<MsgBean>> cancelOrder(String order_id) {
        HashMap<String, String> param = ParamsBuilder.start().build();
        // The order id is added as given, and a null value is accepted by HashMap.
        param.put("order_id", order_id);
        return storeApi.orderCancel(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<JSONObject>> payMobileNew(OrderSaveBean bean) {
        HashMap<String, String> param = ParamsBuilder.start().build();
        // The bean's id is converted with String.valueOf, for example 15 to "15", while
        // payment_type is passed through unchanged.
        param.put("order_id", String.valueOf(bean.getOrder_id()));
        param.put("payment_type", bean.getPayment_type());
        return storeApi.payMobileNew(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<MsgBean>> orderConfirmReceipt(String order_id) {
        HashMap<String, String> param = ParamsBuilder.start().build();
        param.put("order_id", order_id);
        // The same single-key map shape as cancelOrder, directed at the receipt-confirmation
        // endpoint.
        return storeApi.orderConfirmReceipt(param).compose(RxRetrofitComposer.applySchedulers());
    }
}
