/*
 * Fetches the member's points summary, records the point value in AccountHelper and hands the full
 * bean to the view. Each request shows the loading view first and dismisses it on every outcome,
 * and its subscription joins subscriptions.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.MyPointContract;
import com.dratavia.park.me.model.entity.MemberPointsBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.utils.AccountHelper;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class MyPointPresenter extends BasePresenter<MyPointContract.View, MyPointContract.Interactor> {

    @Inject
    public MyPointPresenter(MyPointContract.View mView, MyPointContract.Interactor mInteractor) {
        super(mView, mInteractor);
    }

    public void getMemberPoints() {

        mView.showLoadingView();
        Subscription subscription = mInteractor.getMemberPoints()
                .subscribe(new ApiSubscriber1<MemberPointsBean>() {
                    @Override
                    public void onError(int httpCode, String errMessage) {
                        mView.dismissLoadingView();
                        // Unlike the detail list, a failure here only shows a toast and leaves the
                        // current screen as it is.
                        mView.showErrorToast(errMessage);
                    }

                    @Override
                    public void onNext(String content, Model1<MemberPointsBean> resultData) {
                        mView.dismissLoadingView();
                        // Null data ends the call quietly once the loading view is gone: neither
                        // the stored point value nor the view is updated.
                        if (resultData.getData() != null) {
                            // Stored before the view is notified, so anything reading the current
                            // point in that callback sees the new value.
                            AccountHelper.setCurrentMemberPoint(resultData.getData().getPoint());
                            mView.getMemberPointsSuccess(resultData.getData());
                        }
                    }
                });
        subscriptions.add(subscription);
    }


}
