/*
 * Presenter for the physical item exchange detail screen. init must run with the launching Intent
 * before getExchangeRecordsDetail, because it fills the order id that the request sends and the
 * exchange type the view reads back. The request shows a loading view and subscribes to the
 * interactor's Observable. On either outcome it dismisses the loading view first, then passes the
 * data or the error message to the view. Each subscription is added to the inherited subscriptions
 * collection.
 */
package com.dratavia.park.point.presenter;

import android.content.Intent;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.ExchangeRealDetailContract;
import com.dratavia.park.point.model.model.ExchangeRecordsDetailModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

// 兑换实物详情
@ActivityScope
public class ExchangeRealDetailPresenter extends BasePresenter<ExchangeRealDetailContract.View, ExchangeRealDetailContract.Interactor> {
    private int orderId;
    private String exchangeType;

    @Inject
    public ExchangeRealDetailPresenter(ExchangeRealDetailContract.View mView, ExchangeRealDetailContract.Interactor mInteractor) {
        super(mView, mInteractor);
    }

    public void init(Intent intent) {
        // A missing extra gives order id 0, which is then sent as is.
        orderId = intent.getIntExtra("order_id", 0);
        // Null when the Intent carries no such extra.
        exchangeType = intent.getStringExtra("exchange_type");
    }

    public String getExchangeType() {
        return exchangeType;
    }

    public void getExchangeRecordsDetail() {
        mView.showLoadingView();
        Subscription subscription = mInteractor.getExchangeDetail(orderId).subscribe(new ApiSubscriber1<ExchangeRecordsDetailModel>() {
            @Override
            public void onNext(String msg, Model1<ExchangeRecordsDetailModel> model) {
                mView.dismissLoadingView();
                // If the model or its data is null, the loading view is already gone and the view
                // gets neither a success nor an error call.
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
