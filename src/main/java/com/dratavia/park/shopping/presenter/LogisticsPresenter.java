/*
 * Fetches tracking data for an order through either getLogistics or getIntegralLogistics and
 * passes it to the view. A loading view shows during each request. Failures use showToast, unlike
 * the coupon, gift code and promo code presenters, which use showErrorToast.
 */
package com.dratavia.park.shopping.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.shopping.contract.LogisticsContract;
import com.dratavia.park.shopping.model.bean.LogisticsBean;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class LogisticsPresenter extends BasePresenter<LogisticsContract.View, LogisticsContract.Interactor> {

    @Inject
    public LogisticsPresenter(LogisticsContract.View view, LogisticsContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * orderId is passed unchanged to the interactor's getLogistics.
     */
    public void getLogistics(int orderId) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.getLogistics(orderId)
                .subscribe(new ApiSubscriber1<LogisticsBean>() {
                    @Override
                    public void onNext(String msg, Model1<LogisticsBean> model) {
                        mView.dismissLoadingView();
                        // Only non-null data reaches getLogisticsSuccess, and otherwise the
                        // request only dismisses the loading view.
                        if (model.getData() != null) {
                            mView.getLogisticsSuccess(model.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.dismissLoadingView();
                        // The failure message comes from the subscriber's onError and is shown as
                        // an ordinary toast.
                        mView.showToast(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Mirrors getLogistics with fgOrderId and reports through getIntegralLogisticsSuccess.
     */
    public void getIntegralLogistics(int fgOrderId) {

        mView.showLoadingView();
        Subscription subscribe = mInteractor.getIntegralLogistics(fgOrderId).subscribe(new ApiSubscriber1<LogisticsBean>() {
            @Override
            public void onNext(String msg, Model1<LogisticsBean> model) {
                mView.dismissLoadingView();
                // A null response or null data leaves only the loading view dismissed.
                if (model != null && model.getData() != null) {
                    mView.getIntegralLogisticsSuccess(model.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showToast(msg);
            }
        });

        // Kept in the inherited subscriptions collection like the other request.
        subscriptions.add(subscribe);
    }
}
