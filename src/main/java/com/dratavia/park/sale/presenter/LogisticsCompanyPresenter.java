/*
 * Fetches a list of LogisticsCompanyModel through the interactor and hands it to the view.
 * getLogisticsCompany first shows the loading view and then subscribes to the interactor's
 * Observable. On either outcome it dismisses the loading view first, then passes the list or the
 * error message to the view.
 */
package com.dratavia.park.sale.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.sale.contract.LogisticsCompanyContract;
import com.dratavia.park.sale.model.model.LogisticsCompanyModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * The ActivityScope annotation means a Dagger component carrying that scope reuses one instance of
 * this presenter.
 */
@ActivityScope
public class LogisticsCompanyPresenter extends BasePresenter<LogisticsCompanyContract.View, LogisticsCompanyContract.Interactor> {
    
    @Inject
    public LogisticsCompanyPresenter(LogisticsCompanyContract.View view, LogisticsCompanyContract.Interactor interactor) {
        // Hands view and interactor to BasePresenter, which exposes them to this class as mView
        // and mInteractor.
        super(view, interactor);
    }

    public void getLogisticsCompany(){
        mView.showLoadingView();
        Subscription subscription = mInteractor.getLogisticsCompany().subscribe(new ApiSubscriber1<List<LogisticsCompanyModel>>() {
            @Override
            public void onNext(String actionName, Model1<List<LogisticsCompanyModel>> model) {
                mView.dismissLoadingView();
                // A null response or null payload is dropped. The loading view is already gone,
                // but the view gets neither a success call nor an error call.
                if (null != model && null != model.getData()) {
                    mView.getLogisticsCompanySuccess(model.getData());
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mView.dismissLoadingView();
                mView.showErrorToast(errorMsg);
            }
        });

        // Kept in the inherited subscriptions collection so the request stays reachable after this
        // method returns.
        subscriptions.add(subscription);
    }
}
