/*
 * Loads an activity's detail and turns course booking reminders on or off, forwarding each server
 * reply to the screen. Each of the three methods shows a loading view, subscribes to the matching
 * interactor Observable, and adds the Subscription to the inherited subscriptions collection. The
 * callbacks then report the result to the view and dismiss the loading view. If the detail load
 * fails, the view switches to its failed state. If a reminder call fails, the server message is
 * only shown as a toast.
 */
package com.dratavia.park.activities.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.ActivitiesDetailContract;
import com.dratavia.park.activities.model.model.ActivitiesDetailInfoBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class ActivitiesDetailPresenter extends BasePresenter<ActivitiesDetailContract.View, ActivitiesDetailContract.Interactor> {

    @Inject
    public ActivitiesDetailPresenter(ActivitiesDetailContract.View view, ActivitiesDetailContract.Interactor interactor) {
        super(view, interactor);
    }

    public void getActivitiesDetail(int id) {

        mView.showLoadingView();

        // If the model or its data is null, the loading view is still dismissed, but no success
        // callback runs, so the view gets nothing to display.
        Subscription subscription = mInteractor.getActivitiesDetail(id).subscribe(new ApiSubscriber1<ActivitiesDetailInfoBean>() {

            @Override
            public void onNext(String msg, Model1<ActivitiesDetailInfoBean> model) {
                if (model != null && model.getData() != null) {
                    mView.onGetActivitiesDetailSuccess(model.getData());
                }
                mView.dismissLoadingView();
            }

            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showLoadFailedView();
            }
        });

        subscriptions.add(subscription);
    }

    /**
     * 课程预约提醒
     */
    public void doActivityRemind(int id, int type) {

        mView.showLoadingView();

        Subscription subscription = mInteractor.doActivityRemind(id, type).subscribe(new ApiSubscriber1<String>() {

            @Override
            public void onNext(String msg, Model1<String> model) {
                // Only a non-null model is required here; the string payload is not read.
                if (model != null) {
                    mView.noActivityRemindSuccess();
                }
                mView.dismissLoadingView();
            }

            @Override
            public void onError(int code, String msg) {
                // The toast is shown before the loading view is dismissed, and the screen stays in
                // its current state rather than switching to the failed view.
                mView.showToast(msg);
                mView.dismissLoadingView();
            }
        });

        subscriptions.add(subscription);
    }

    /**
     * 取消课程预约提醒
     */
    public void cancelActivityRemind(int id, int type) {

        mView.showLoadingView();

        // Works the same way as doActivityRemind, except for the interactor call and the success
        // callback it uses.
        Subscription subscription = mInteractor.cancelActivityRemind(id, type).subscribe(new ApiSubscriber1<String>() {

            @Override
            public void onNext(String msg, Model1<String> model) {
                if (model != null) {
                    mView.noCancelActivityRemindSuccess();
                }
                mView.dismissLoadingView();
            }

            @Override
            public void onError(int code, String msg) {
                mView.showToast(msg);
                mView.dismissLoadingView();
            }
        });

        subscriptions.add(subscription);
    }
}
