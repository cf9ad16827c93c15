/*
 * Drives the order-list screen by asking the interactor for paged order lists, cancellations,
 * mobile payment data and receipt confirmation, then handing each result or error message back to
 * the view. Every request is subscribed at once, and its subscription is added to the inherited
 * subscriptions collection. The page counter is the only state kept between calls, and refresh and
 * load-more requests share it.
 */
package com.dratavia.park.order.presenter;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.main.model.model.MsgBean;
import com.dratavia.park.order.contract.MyOrderContract;
import com.dratavia.park.order.model.model.OrderDetailListBean;
import com.dratavia.park.order.model.model.OrderSaveBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class MyOrderPresenter extends BasePresenter<MyOrderContract.View, MyOrderContract.Interactor> {
    /**
     * This is the next page to request, starting at 1. It advances only after a page arrives with
     * data, so a failed or empty load-more asks for the same page again. Example: a refresh
     * requests page 1 and leaves page at 2, then a load-more requests 2 and leaves 3.
     */
    private int page = 1;

    @Inject
    public MyOrderPresenter(MyOrderContract.View view, MyOrderContract.Interactor interactor) {
        super(view, interactor);
    }


    public void orderLists(int _type, final boolean isRefresh) {

        // Resetting before the request means a refresh always fetches page 1, however far earlier
        // load-mores moved the counter.
        if (isRefresh) {
            page = 1;
        }

        Subscription subscription = mInteractor.getOrderLists(_type, page).subscribe(new ApiSubscriber1<OrderDetailListBean>() {
            @Override
            public void onNext(String id, Model1<OrderDetailListBean> orderListBeanModel1) {
                if (orderListBeanModel1 != null && orderListBeanModel1.getData() != null) {

                    // The same flag decides whether the view replaces its list or appends the new
                    // page to it.
                    if (isRefresh) {
                        mView.getOrderListRefreshSuccess(orderListBeanModel1.getData());
                    } else {
                        mView.getOrderListLoadMoreSuccess(orderListBeanModel1.getData());
                    }

                    page++;
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.showToast(msg);
            }

        });

        subscriptions.add(subscription);
    }

    public void cancelOrder(final String orderId) {

        Subscription subscription = mInteractor.cancelOrder(orderId).subscribe(new ApiSubscriber1<MsgBean>() {
            @Override
            public void onNext(String id, Model1<MsgBean> model) {
                if (model != null && model.getData() != null) {
                    mView.showToast(model.getData().getMsg());
                    // orderId must be a decimal integer string, because it is parsed to an int for
                    // the view. The view hears of the cancellation only when the response carries
                    // data.
                    mView.onCancelSuccess(Integer.parseInt(orderId));
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.showToast(msg);
            }
        });

        subscriptions.add(subscription);
    }

    public void getPayMobileNew(final OrderSaveBean orderSaveBean) {

        // Loading is hidden only in onCompleted, since this method does not show it itself. A
        // failure goes to payMobileFailed rather than a toast.
        Subscription subscription = mInteractor.payMobileNew(orderSaveBean).subscribe(new ApiSubscriber1<JSONObject>() {
            @Override
            public void onNext(String id, Model1<JSONObject> orderSaveBeanModelNew) {

                if (orderSaveBeanModelNew != null) {
                    JSONObject object = orderSaveBeanModelNew.getData();
                    if (object != null) {
                        // The payment type comes from the request bean, so the view can tell which
                        // payment the returned JSON belongs to.
                        mView.payMobileNewSuccess(object, orderSaveBean.getPayment_type());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.payMobileFailed(msg);
            }

            @Override
            public void onCompleted() {
                mView.hideLoading();
            }
        });

        subscriptions.add(subscription);

    }

    public void confirmReceipt(String orderId) {
        Subscription subscription = mInteractor.confirmReceipt(orderId).subscribe(new ApiSubscriber1<MsgBean>() {
            @Override
            public void onNext(String id, Model1<MsgBean> model) {
                if (model != null && model.getData() != null) {
                    mView.confirmReceipt(model.getData().getMsg());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.showToast(msg);
            }
        });

        subscriptions.add(subscription);
    }
}
