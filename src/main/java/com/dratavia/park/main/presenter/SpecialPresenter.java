/*
 * Loads special topic lists one page at a time for the view. getSpecialList asks the interactor
 * for the requested page and subscribes with ApiSubscriber3, which hands over the parsed
 * TopicBeanParent directly. It passes the non-null list to the view or shows the error message,
 * and adds the subscription to the inherited subscriptions collection.
 */
package com.dratavia.park.main.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.main.contract.SpecialContract;
import com.dratavia.park.main.model.model.TopicBeanParent;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber3;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class SpecialPresenter extends BasePresenter<SpecialContract.View, SpecialContract.Interactor> {

    @Inject
    public SpecialPresenter(SpecialContract.View rootView, SpecialContract.Interactor model) {
        super(rootView, model);
    }

    public void getSpecialList(final int pageNo) {
        // Only page 1 shows the loading view. dismissLoadingView is still called after every
        // page's response or error, including later pages that never showed it.
        if (pageNo == 1) {
            mView.showLoadingView();
        }
        Subscription subscription = mInteractor.getSpecialList(pageNo)
                .subscribe(new ApiSubscriber3<TopicBeanParent>() {

                    @Override
                    public void onNext(String info, TopicBeanParent parent) {
                        mView.dismissLoadingView();
                        // If the parent or its list is null, the view gets no list callback.
                        if (parent != null && parent.getList() != null) {
                            mView.onGetSpecialListSuccess(parent.getList());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.dismissLoadingView();
                        mView.showToast(msg);
                    }
                });
        subscriptions.add(subscription);
    }
}
