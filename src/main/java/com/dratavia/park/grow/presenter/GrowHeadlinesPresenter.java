/*
 * Loads the growth-headline list one page at a time through the interactor and passes each page to
 * the view, either as a refresh result or as a load-more result. The page counter is state shared
 * across calls: a refresh resets it to 1, and each response with non-null data moves it forward by
 * one. For example, a refresh requests page 1 and then sets the counter to 2, so the next
 * load-more requests page 2. Errors only show a toast and leave the counter unchanged.
 */
package com.dratavia.park.grow.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.GrowHeadlinesContract;
import com.dratavia.park.grow.model.model.GrowHeadingModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class GrowHeadlinesPresenter extends BasePresenter<GrowHeadlinesContract.View, GrowHeadlinesContract.Interactor> {

    /**
     * The page the next request will ask for; only a successful response with data advances it.
     */
    private int page = 1;

    @Inject
    public GrowHeadlinesPresenter(GrowHeadlinesContract.View view, GrowHeadlinesContract.Interactor interactor) {
        super(view, interactor);
    }

    public void getGrowHeadingListNew(final boolean isLoadMore) {
        // Only a refresh restarts paging; a load-more keeps the counter left by the previous
        // success.
        if (!isLoadMore) {
            page = 1;
        }
        Subscription subscription = mInteractor.getGrowHeadlineListNew(page)
                .subscribe(new ApiSubscriber1<GrowHeadingModel>() {
                    @Override
                    public void onNext(String msg, Model1<GrowHeadingModel> model) {
                        if (model != null && model.getData() != null) {
                            if (isLoadMore) {
                                mView.getGrowHeadlinesListLoadMoreSuccess(model.getData());
                                // Advanced only after the view has the data, so a failed load-more
                                // asks for the same page again next time.
                                page++;
                            } else {
                                mView.getGrowHeadlinesListRefreshSuccess(model.getData());
                                page++;
                            }
                        }


                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.showErrorToast(msg);
                    }
                });

        // Kept in the inherited subscriptions collection alongside the presenter's other requests.
        this.subscriptions.add(subscription);
    }


}
