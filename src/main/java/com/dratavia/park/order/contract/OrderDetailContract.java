/*
 * Defines the contract for a single order's detail screen. The Interactor fetches, cancels, pays
 * for and confirms receipt of an order, each as an RxJava Observable of a Model1 result. The View
 * receives the outcomes along with loading, toast and payment-failure callbacks.
 */
package com.dratavia.park.order.contract;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.main.model.model.MsgBean;
import com.dratavia.park.order.model.model.OrderConfirmBean;
import com.dratavia.park.order.model.model.OrderSaveBean;
import com.dratavia.park.order.model.model.OrderSettleDetailBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface OrderDetailContract {
    interface Interactor extends IInteractor {
        /**
         * The order id is an int here but a String for cancelOrder and orderConfirmReceipt, so
         * callers must convert between the two forms.
         */
        Observable<Model1<OrderSettleDetailBean>> getOrderDetail(int orderId);

        Observable<Model1<MsgBean>> cancelOrder(String orderId);

        Observable<Model1<JSONObject>> payMobileNew(OrderSaveBean orderSaveBean);

        Observable<Model1<MsgBean>> orderConfirmReceipt(String orderId);

    }

    interface View extends IView {
        void showLoading();

        void hideLoading();

        void getOrderDetailSuccess(OrderSettleDetailBean bean);

        void cancelOrderSuccess();

        void payMobileSuccess(JSONObject data, String paymentType);

        void payMobileNewSuccess(JSONObject data, String paymentType);

        void payMobileFailed(String errMsg);

        void showToast(String msg);

        void confirmOrderSuccess(OrderConfirmBean orderConfirm);

        void confirmReceipt(String message);
    }
}
