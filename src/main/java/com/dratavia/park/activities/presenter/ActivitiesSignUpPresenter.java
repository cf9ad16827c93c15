/*
 * Loads the sign-up details for an activity by sending its id together with a latitude and
 * longitude, then gives the resulting list of sign-up groups to the view. It shows the loading
 * view first, subscribes to the interactor Observable, and stores the Subscription in the
 * inherited subscriptions collection so it is kept with the presenter's other requests.
 */
package com.dratavia.park.activities.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.ActivitiesSignUpContract;
import com.dratavia.park.activities.model.model.ActivitiesSignUpGroupBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class ActivitiesSignUpPresenter extends BasePresenter<ActivitiesSignUpContract.View, ActivitiesSignUpContract.Interactor> {

    @Inject
    public ActivitiesSignUpPresenter(ActivitiesSignUpContract.View view, ActivitiesSignUpContract.Interactor interactor) {
        super(view, interactor);
    }

    public void getActivitiesSignUpDetail(int id, double lat, double lng) {

        mView.showLoadingView();

        // lat and lng are passed to the interactor unchanged; this method does no range check on
        // them.
        Subscription subscription = mInteractor.getActivitiesSignUpDetail(id, lat, lng).subscribe(new ApiSubscriber1<List<ActivitiesSignUpGroupBean>>() {

            @Override
            public void onNext(String msg, Model1<List<ActivitiesSignUpGroupBean>> model) {
                // A null model or null data skips the success callback, but the loading view is
                // still dismissed below.
                if (model != null && model.getData() != null) {
                    mView.onGetSignUpDetailSuccess(model.getData());
                }
                mView.dismissLoadingView();
            }

            @Override
            public void onError(int code, String msg) {
                // Unlike a failed detail load, this path shows the server message as a toast
                // before switching to the failed view.
                mView.showToast(msg);
                mView.dismissLoadingView();
                mView.showLoadFailedView();
            }
        });

        subscriptions.add(subscription);
    }
}
