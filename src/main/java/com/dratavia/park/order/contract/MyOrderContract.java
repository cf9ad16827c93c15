/*
 * Defines the order list screen's contract. Interactor methods return RxJava Observables of
 * Model1-wrapped server results, and View methods are the callbacks that receive those results,
 * errors, toasts and the end of loading.
 */
package com.dratavia.park.order.contract;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.main.model.model.MsgBean;
import com.dratavia.park.order.model.model.OrderDetailListBean;
import com.dratavia.park.order.model.model.OrderSaveBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface MyOrderContract {
    interface Interactor extends IInteractor {
        /**
         * Takes a list type and a page number. The View has separate callbacks for a refreshed
         * list and for a page loaded after it, so each result must go to the matching one.
         */
        Observable<Model1<OrderDetailListBean>> getOrderLists(int type, int page);

        //新版支付
        Observable<Model1<JSONObject>> payMobileNew(OrderSaveBean orderSaveBean);

        Observable<Model1<MsgBean>> cancelOrder(String orderId);

        Observable<Model1<MsgBean>> confirmReceipt(String orderId);
    }

    interface View extends IView {
        void getOrderListLoadMoreSuccess(OrderDetailListBean bean);

        void getOrderListRefreshSuccess(OrderDetailListBean bean);

        void payMobileSuccess(JSONObject data, String paymentType);

        void payMobileNewSuccess(JSONObject data, String paymentType);

        void payMobileFailed(String errMsg);

        /**
         * Gives the id of the cancelled order, not its list position.
         */
        void onCancelSuccess(int orderId);

        void confirmReceipt(String message);

        void showToast(String msg);

        void hideLoading();
    }
}
