/*
 * Drives the order-detail screen by loading one order's settlement detail, cancelling the order,
 * fetching mobile payment data and confirming receipt, each through the interactor, and reporting
 * results and messages to the view. Every request except cancellation shows the loading indicator
 * before subscribing and hides it again from its callbacks. Each subscription is added to the
 * inherited subscriptions collection, and the presenter keeps no other state.
 */
package com.dratavia.park.order.presenter;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.main.model.model.MsgBean;
import com.dratavia.park.order.contract.OrderDetailContract;
import com.dratavia.park.order.model.model.OrderSaveBean;
import com.dratavia.park.order.model.model.OrderSettleDetailBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View, OrderDetailContract.Interactor> {


    @Inject
    public OrderDetailPresenter(OrderDetailContract.View view, OrderDetailContract.Interactor interactor) {
        super(view, interactor);
    }

    public void orderCancel(String _id) {

        Subscription subscription = mInteractor.cancelOrder(_id).subscribe(new ApiSubscriber1<MsgBean>() {
            @Override
            public void onNext(String id, Model1<MsgBean> model) {

                // The view is told of success before the server's message is toasted, and neither
                // happens when the response carries no data.
                if (model.getData() != null) {
                    mView.cancelOrderSuccess();
                    mView.showToast(model.getData().getMsg());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.showToast(msg);
            }
        });
        subscriptions.add(subscription);
    }

    public void getOrderDetail(int orderId) {
        mView.showLoading();
        Subscription subscription = mInteractor.getOrderDetail(orderId).subscribe(new ApiSubscriber1<OrderSettleDetailBean>() {
            @Override
            public void onNext(String id, Model1<OrderSettleDetailBean> model) {
                // Loading is hidden before the data check, so it is cleared even when the response
                // has no data.
                mView.hideLoading();
                if (model.getData() != null) {
                    mView.getOrderDetailSuccess(model.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

        });
        subscriptions.add(subscription);
    }

    public void getPayMobileNew(final OrderSaveBean orderSaveBean) {
        mView.showLoading();
        // hideLoading is called from onNext, onError and onCompleted, so the indicator is cleared
        // by whichever of these callbacks ApiSubscriber1 delivers. The payment type is passed from
        // the request bean so the view knows which payment the JSON is for.
        Subscription subscription = mInteractor.payMobileNew(orderSaveBean).subscribe(new ApiSubscriber1<JSONObject>() {
            @Override
            public void onNext(String id, Model1<JSONObject> orderSaveBeanModelNew) {
                if (orderSaveBeanModelNew != null) {
                    JSONObject object = orderSaveBeanModelNew.getData();
                    if (object != null) {
                        mView.payMobileNewSuccess(object, orderSaveBean.getPayment_type());
                    }
                }

                mView.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                // Unlike the other requests here, a payment failure goes to payMobileFailed
                // instead of a toast.
                mView.payMobileFailed(msg);
                mView.hideLoading();
            }

            @Override
            public void onCompleted() {
                mView.hideLoading();
            }
        });
        subscriptions.add(subscription);
    }

    public void confirmReceipt(String orderId) {
        mView.showLoading();
        // Uses orderConfirmReceipt, and the server's message reaches the view's confirmReceipt
        // only when data is present.
        Subscription subscription = mInteractor.orderConfirmReceipt(orderId).subscribe(new ApiSubscriber1<MsgBean>() {
            @Override
            public void onNext(String id, Model1<MsgBean> model) {
                mView.hideLoading();
                if (model != null && model.getData() != null) {
                    mView.confirmReceipt(model.getData().getMsg());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });

        subscriptions.add(subscription);
    }

}
