/*
 * Loads one page of draw records through the interactor and passes the list to the view. The
 * loading view appears only for the first page, and both callbacks dismiss it before doing
 * anything else. The request is kept as an Rx subscription in the inherited subscriptions.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.PointDrawRecordContract;
import com.dratavia.park.point.model.model.DrawRecordBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class PointDrawRecordPresenter extends BasePresenter<PointDrawRecordContract.View, PointDrawRecordContract.Interactor> {
    @Inject
    public PointDrawRecordPresenter(PointDrawRecordContract.View view, PointDrawRecordContract.Interactor mInteractor) {
        super(view, mInteractor);
    }

    public void getDrawRecords(int page) {
        // Only page 1 shows the loading view, so page 2 and later load without it. Both callbacks
        // still call dismissLoadingView whatever the page.
        if(page == 1){
            mView.showLoadingView();
        }
        Subscription sp = mInteractor.getDrawRecords(page).subscribe(new ApiSubscriber1<List<DrawRecordBean>>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String msg, Model1<List<DrawRecordBean>> model) {
                mView.dismissLoadingView();
                // A null data payload skips the success callback, so the view only loses its
                // loading view.
                if (model.getData() != null)
                    mView.getDrawRecordSuccess(model.getData());
            }
        });
        subscriptions.add(sp);
    }
}
