/*
 * Loads one detail record for the stored vid, then pages through its related articles and pushes
 * each result to the view. getVRecommendDetail shows the loading view and fetches the detail. A
 * non-null payload goes to the view and starts article page 1. The public refresh and load-more
 * methods both go through one private pager that shares the page counter. initParam should be
 * called first, because vid is 0 until it is set.
 */
package com.dratavia.park.grow.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.VRecommendDetailContract;
import com.dratavia.park.grow.model.model.VRecommendDetailArticleParentBean;
import com.dratavia.park.grow.model.model.VRecommendDetailBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class VRecommendDetailPresenter extends BasePresenter<VRecommendDetailContract.View, VRecommendDetailContract.Interactor> {

    /**
     * Next article page to request, starting at 1. Refresh resets it to 1, and it advances only
     * after a non-null page arrives, so a failed request leaves it on the same page.
     */
    private int page = 1;
    private int vid;

    @Inject
    public VRecommendDetailPresenter(VRecommendDetailContract.View view, VRecommendDetailContract.Interactor interactor) {
        super(view, interactor);
    }

    public void initParam(int vid) {
        this.vid = vid;
    }

    public void getVRecommendDetail() {
        mView.showLoadingView();
        Subscription subscription = mInteractor.getVRecommendDetail(vid).subscribe(new ApiSubscriber1<VRecommendDetailBean>() {
            @Override
            public void onNext(String s, Model1<VRecommendDetailBean> model1) {
                mView.dismissLoadingView();

                // When model1 or its data is null, the loading view is dismissed but no success or
                // failure view is shown and no articles are requested.
                if (model1 != null && model1.getData() != null) {
                    mView.onGetDetailSuccess(model1.getData());
                    // Articles are requested only after the detail has arrived, and always as a
                    // refresh from page 1.
                    getVRecommendDetailProduct(true);
                }

            }

            @Override
            public void onError(int i, String s) {
                mView.dismissLoadingView();
                mView.showLoadFailedView();
            }
        });
        subscriptions.add(subscription);
    }

    public void refreshVRecommendDetailProduct() {
        getVRecommendDetailProduct(true);
    }

    public void getVRecommendDetailProduct() {
        getVRecommendDetailProduct(false);
    }

    private void getVRecommendDetailProduct(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }

        Subscription subscription = mInteractor.getVRecommendDetailProduct(vid, page).subscribe(new ApiSubscriber1<VRecommendDetailArticleParentBean>() {
            @Override
            public void onNext(String s, Model1<VRecommendDetailArticleParentBean> model1) {
                if (model1 != null && model1.getData() != null) {
                    // page == 1 is read before the increment and tells the view whether this batch
                    // is the first page. After a refresh the view gets true and page becomes 2.
                    // The next load-more requests page 2 and the view gets false.
                    mView.onGetDetailArticleSuccess(page == 1, model1.getData());
                    page++;
                }
            }

            @Override
            public void onError(int i, String s) {
                // An article failure only shows a toast. The loading view is not touched here, and
                // page stays as it was.
                mView.showErrorToast(s);
            }
        });
        subscriptions.add(subscription);
    }
}
