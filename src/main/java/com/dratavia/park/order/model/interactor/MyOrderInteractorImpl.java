/*
 * Sends order requests to StoreApi: the order list, cancelling, mobile payment and receipt
 * confirmation. Each response comes back as an Observable with RxRetrofitComposer's schedulers
 * applied. Every method starts from a fresh map built by ParamsBuilder.start().build() and adds
 * only its own keys. The injected StoreApi is the only state shared between calls.
 */
package com.dratavia.park.order.model.interactor;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.main.model.model.MsgBean;
import com.dratavia.park.order.contract.MyOrderContract;
import com.dratavia.park.order.model.model.OrderDetailListBean;
import com.dratavia.park.order.model.model.OrderSaveBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MyOrderInteractorImpl implements MyOrderContract.Interactor {

    private StoreApi storeApi;

    @Inject
    public MyOrderInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    /**
     * Holds nothing that needs releasing, so it does nothing.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public Observable<Model1<OrderDetailListBean>> getOrderLists(int type, int page) {
        // type and page are sent as decimal strings, so type 1 and page 2 add the entries type=1
        // and page=2 on top of whatever the builder already put in.
        HashMap<String, String> param = ParamsBuilder.start().build();
        param.put("type", String.valueOf(type));
        param.put("page", String.valueOf(page));
        // compose applies the shared scheduler setup before the Observable reaches the caller.
        return storeApi.orderLists(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<MsgBean>> cancelOrder(String order_id) {
        HashMap<String, String> param = ParamsBuilder.start().build();
        // The id goes in exactly as passed, and HashMap allows a null value here.
        param.put("order_id", order_id);
        return storeApi.orderCancel(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<JSONObject>> payMobileNew(OrderSaveBean bean) {
        HashMap<String, String> param = ParamsBuilder.start().build();
        // String.valueOf turns the bean's id into text, so an id of 15 is sent as "15", while
        // payment_type is copied unchanged.
        param.put("order_id", String.valueOf(bean.getOrder_id()));
        param.put("payment_type", bean.getPayment_type());
        return storeApi.payMobileNew(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<MsgBean>> confirmReceipt(String order_id) {
        HashMap<String, String> param = ParamsBuilder.start().build();
        // Same single-key map as cancelOrder, sent to the receipt-confirmation endpoint instead.
        param.put("order_id", order_id);
        return storeApi.orderConfirmReceipt(param).compose(RxRetrofitComposer.applySchedulers());
    }
}
