/*
 * Submits a sign-up for one course with a phone and a number, then hands the outcome to the view.
 * A response that arrives with a wrapper forwards its data to the view's success callback. A
 * failure shows the callback's message as a toast. The subscription is added to the base
 * presenter's subscriptions.
 */
package com.dratavia.park.activities.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.SignUpConfirmContract;
import com.dratavia.park.activities.model.model.SignUpResultBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class SignUpConfirmPresenter extends BasePresenter<SignUpConfirmContract.View, SignUpConfirmContract.Interactor> {

    @Inject
    public SignUpConfirmPresenter(SignUpConfirmContract.View view, SignUpConfirmContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * phone and number are passed to the interactor unchanged. The loading view stays up
     * until the request succeeds or fails.
     */
    public void applyActivities(int courseId, String phone, int number) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.applyActivities(courseId, phone, number)
                .subscribe(new ApiSubscriber1<SignUpResultBean>() {
                    @Override
                    public void onNext(String message, Model1<SignUpResultBean> object) {
                        if (object != null) {
                            // Only the wrapper is checked, so the view's success callback can
                            // receive null data.
                            mView.onApplyActivitiesSuccess(object.getData());
                        }
                        // Loading is dismissed whether or not a wrapper arrived, so a null
                        // response clears loading without any success callback.
                        mView.dismissLoadingView();
                    }

                    @Override
                    public void onError(int code, String message) {
                        mView.showToast(message);
                        mView.dismissLoadingView();
                    }
                });
        subscriptions.add(subscription);
    }
}
