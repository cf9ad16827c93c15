/*
 * Loads the user's activity list page by page and cancels a booking, passing results and loading
 * state to the view. Page 1 is handled as the first screen: only page 1 shows the full loading
 * view, and only a page-1 failure shows the load-failed view. Later pages load without a loading
 * view. Each request's subscription is added to the base presenter's subscriptions.
 */
package com.dratavia.park.activities.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.MyActivitiesContract;
import com.dratavia.park.activities.model.model.MyActivitiesParentBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class MyActivitiesPresenter extends BasePresenter<MyActivitiesContract.View, MyActivitiesContract.Interactor> {

    @Inject
    public MyActivitiesPresenter(MyActivitiesContract.View view, MyActivitiesContract.Interactor interactor) {
        super(view, interactor);
    }

    public void getMyActivitiesList(int page) {
        // Only the first page shows the loading view, yet dismissLoadingView runs for every page
        // on completion; page 3, for example, never shows it but still dismisses it.
        if (page == 1)
            mView.showLoadingView();
        Subscription subscription = mInteractor.getMyActivitiesList(page)
                .subscribe(new ApiSubscriber1<MyActivitiesParentBean>() {
                    @Override
                    public void onNext(String message, Model1<MyActivitiesParentBean> object) {
                        // A response without data still dismisses loading but reports nothing, so
                        // the view keeps its current list.
                        if (object != null && object.getData() != null) {
                            mView.onGetActivitiesListSuccess(object.getData());
                        }
                        mView.dismissLoadingView();
                    }

                    @Override
                    public void onError(int code, String message) {
                        mView.dismissLoadingView();
                        mView.showToast(message);
                        // Every failure shows a toast, but only a page-1 failure switches to the
                        // failed view; a failure on a later page leaves the loaded pages in place.
                        if(page == 1){
                            mView.showLoadFailedView();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    public void cancelBookingActivity(int id) {
        // Cancelling always shows the loading view, which is dismissed on success and on error
        // alike.
        mView.showLoadingView();
        Subscription subscription = mInteractor.cancelBookingActivity(id)
                .subscribe(new ApiSubscriber1<String>() {
                    @Override
                    public void onNext(String message, Model1<String> object) {
                        if (object != null) {
                            mView.onCancelBookingActivitySuccess();
                        }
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
