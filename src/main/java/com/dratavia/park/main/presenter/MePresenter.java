/*
 * Loads the "me" screen's two independent pieces of data. The user's order counts are passed to
 * the view when present. Whether a new puzzle fragment exists toggles a dot on the view. The two
 * requests can be made in any order, and both subscriptions join the inherited collection.
 */
package com.dratavia.park.main.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.main.contract.MeContract;
import com.dratavia.park.me.model.entity.UserOrderCountBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

@ActivityScope
public class MePresenter extends BasePresenter<MeContract.View, MeContract.Interactor> {
    @Inject
    public MePresenter(MeContract.View rootView, MeContract.Interactor interactor) {
        super(rootView, interactor);
    }

    public void getUserOrderCount() {
        Subscription subscription = mInteractor.getUserOrderCount().subscribe(new ApiSubscriber1<UserOrderCountBean>() {
            @Override
            public void onError(int code, String errorMsg) {
                mView.showErrorToast(errorMsg);
            }

            @Override
            public void onNext(String tag, Model1<UserOrderCountBean> data) {
                // Null data leaves the view untouched and shows no error either.
                if (data.getData() != null) {
                    mView.getUserOrderCountSuccess(data.getData());
                }
            }
        });
        subscriptions.add(subscription);
    }

    public void checkPuzzleFragments() {
        // Errors are not handled, so on failure the dot keeps whatever state it already had.
        Subscription subscription = mInteractor.hasNewFragment().subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean isNew) {
                // true shows the new-fragment dot, and false hides it, so a stale dot is cleared.
                if (isNew) {
                    mView.showNewJigsawDot();
                } else {
                    mView.hideNewJigsawDot();
                }
            }
        });
        subscriptions.add(subscription);
    }


}
