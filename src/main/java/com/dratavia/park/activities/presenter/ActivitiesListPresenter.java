/*
 * Loads one page of the activities list through the interactor and passes the group data to the
 * view. Unlike the detail and sign-up presenters, it never shows or dismisses a loading view. A
 * failure always shows the server message, and only on page 1 does it also switch the view to its
 * failed state.
 */
package com.dratavia.park.activities.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.ActivitiesListContract;
import com.dratavia.park.activities.model.model.ActivitiesGroupBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class ActivitiesListPresenter extends BasePresenter<ActivitiesListContract.View, ActivitiesListContract.Interactor> {

    @Inject
    public ActivitiesListPresenter(ActivitiesListContract.View view, ActivitiesListContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * pager is final because the error callback reads it. For example, a failure with pager 1
     * shows the toast and then the failed view, while a failure with pager 2 shows only the toast.
     */
    public void getActivitiesList(final int pager) {

        Subscription subscription = mInteractor.getActivitiesList(pager).subscribe(new ApiSubscriber1<ActivitiesGroupBean>() {

            @Override
            public void onNext(String msg, Model1<ActivitiesGroupBean> model) {
                // A null model or null data is dropped without any call to the view.
                if (model != null && model.getData() != null) {
                    mView.onGetActivitiesListSuccess(model.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.showToast(msg);

                if (pager == 1) {
                    mView.showLoadFailedView();
                }
            }
        });

        subscriptions.add(subscription);
    }

}
