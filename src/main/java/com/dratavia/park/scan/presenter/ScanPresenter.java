/*
 * Drives the product lookup for the scan screen. getProductId shows loading, subscribes to the
 * interactor's Observable, and routes the outcome back to the view as either a product id or an
 * error message. The view and interactor come from the constructor and are used through
 * BasePresenter's mView and mInteractor fields.
 */
package com.dratavia.park.scan.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.scan.contract.ScanContract;
import com.dratavia.park.scan.model.entity.GetProductIdBean;

import javax.inject.Inject;

import rx.Subscription;

@FragmentScope
public class ScanPresenter extends BasePresenter<ScanContract.View, ScanContract.Interactor> {
    @Inject
    public ScanPresenter(ScanContract.View mView, ScanContract.Interactor mInteractor) {
        super(mView, mInteractor);
    }

    public void getProductId(String num){
        // Shown before subscribing; onError or any response dismisses it.
        mView.showLoadingView();
        Subscription subscription = mInteractor.getProductId(num).subscribe(new ApiSubscriber1<GetProductIdBean>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String s, Model1<GetProductIdBean> m) {
                // When data is null, the loading view is dismissed and an error is reported.
                mView.dismissLoadingView();
                if(m.getData() != null){
                    mView.getProductIdSuccess(m.getData().getProduct_id());
                } else {
                    mView.showErrorToast(s);
                }
            }
        });
        // The subscription is kept in the inherited subscriptions collection, and each call adds
        // one more entry.
        subscriptions.add(subscription);
    }
}
