/*
 * Presenter for the virtual item exchange detail screen. init reads the order id from the
 * launching Intent and must run before getExchangeRecordsDetail, which sends that id to the
 * interactor. The request shows a loading view, then on a response or an error dismisses it and
 * passes the detail or the message to the view. The subscription is added to the inherited
 * subscriptions collection.
 */
package com.dratavia.park.point.presenter;

import android.content.Intent;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.ExchangeVirtualDetailContract;
import com.dratavia.park.point.model.model.ExchangeRecordsDetailModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

// 兑换虚拟详情
@ActivityScope
public class ExchangeVirtualDetailPresenter extends BasePresenter<ExchangeVirtualDetailContract.View, ExchangeVirtualDetailContract.Interactor> {
    private int orderId;

    @Inject
    public ExchangeVirtualDetailPresenter(ExchangeVirtualDetailContract.View mView, ExchangeVirtualDetailContract.Interactor mInteractor) {
        super(mView, mInteractor);
    }

    public void init(Intent intent) {
        // The default here is -1, unlike 0 in the physical item presenter. A missing extra
        // therefore sends -1 as the order id.
        orderId = intent.getIntExtra("order_id", -1);
    }

    public void getExchangeRecordsDetail() {
        mView.showLoadingView();
        Subscription subscription = mInteractor.getExchangeDetail(orderId).subscribe(new ApiSubscriber1<ExchangeRecordsDetailModel>() {
            @Override
            public void onNext(String msg, Model1<ExchangeRecordsDetailModel> model) {
                mView.dismissLoadingView();
                // A null model or null data ends with only the loading view dismissed and no other
                // view call.
                if (model != null && model.getData() != null) {
                    mView.getExchangeDetailSuccess(model.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }
        });
        subscriptions.add(subscription);
    }
}
