/*
 * Pages through a recommendation list and reports each batch to the view as either a refresh or a
 * load-more result. The caller's isRefresh flag resets the page counter to 1 before the request
 * and also picks which view callback gets the data. The counter advances only when a non-null
 * payload arrives.
 */
package com.dratavia.park.grow.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.VRecommenededListContract;
import com.dratavia.park.grow.model.model.VRecommendListModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class VRecommenededListPresenter extends BasePresenter<VRecommenededListContract.View, VRecommenededListContract.Interactor> {

    /**
     * 1-based page counter shared by all calls. It is the only state kept between requests.
     */
    private int page = 1;

    @Inject
    public VRecommenededListPresenter(VRecommenededListContract.View view, VRecommenededListContract.Interactor interactor) {
        super(view, interactor);
    }

    public void getVRecommendList(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }

        Subscription subscription = mInteractor.getVRecommendList(page).subscribe(new ApiSubscriber1<VRecommendListModel>() {
            @Override
            public void onNext(String s, Model1<VRecommendListModel> model1) {
                if (model1 != null && model1.getData() != null) {
                    // The callback is chosen by the caller's flag, not by the page number. A first
                    // call with false at page 1 still goes to the load-more callback.
                    if (isRefresh) {
                        mView.getVRecommendListRefreshSuccess(model1.getData());

                    } else {
                        mView.getVRecommendListLoadMoreSuccess(model1.getData());
                    }
                    page++;
                }
            }

            @Override
            public void onError(int i, String s) {
                // On failure the loading view is dismissed and the message is shown as a toast.
                // page is unchanged, so the next call requests the same page again.
                mView.dismissLoadingView();
                mView.showErrorToast(s);
            }
        });
        subscriptions.add(subscription);
    }
}
