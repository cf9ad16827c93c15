/*
 * Loads a paged after-sale list. getSaleList requests pages of 10 from the interactor and routes
 * each result to the view as either a refresh or a load-more. The page counter is shared between
 * calls: a refresh resets it to 1, and each response carrying data advances it by one.
 */
package com.dratavia.park.sale.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.sale.contract.SaleAfterContract;
import com.dratavia.park.sale.model.model.SaleListModel;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class SaleAfterPresenter extends BasePresenter<SaleAfterContract.View, SaleAfterContract.Interactor> {
    /**
     * Number of the next page to request, starting at 1.
     */
    private int page = 1;

    @Inject
    public SaleAfterPresenter(SaleAfterContract.View view, SaleAfterContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * Overrides the counter, so the next non-refresh getSaleList requests exactly this page.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void getSaleList(final boolean isRefresh) {
        // A refresh restarts at page 1 before the request is sent. For example, after pages 1 and
        // 2 have loaded, page is 3; a refresh then fetches page 1 and leaves page at 2.
        if (isRefresh) {
            page = 1;
        }
        mView.showLoadingView();
        Subscription subscription = mInteractor.getSaleList(page, 10).subscribe(new ApiSubscriber1<SaleListModel>() {
            @Override
            public void onNext(String actionName, Model1<SaleListModel> model) {
                mView.dismissLoadingView();
                if (null != model && null != model.getData()) {
                    if (isRefresh) {
                        mView.getSaleListRefreshSuccess(model.getData());
                    } else {
                        mView.getSaleListLoadMoreSuccess(model.getData());
                    }
                    // Advanced only after a response with data. An error or a null payload leaves
                    // page unchanged, so the next load-more asks for the same page again.
                    page++;
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mView.dismissLoadingView();
                mView.showErrorToast(errorMsg);
            }
        });

        subscriptions.add(subscription);
    }
}
