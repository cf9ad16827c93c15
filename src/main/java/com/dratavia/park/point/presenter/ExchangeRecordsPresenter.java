/*
 * Presenter for the paged exchange records list. Each request writes the current page number into
 * the caller's query model and asks the interactor for that page. The page advances only after a
 * response that has data, so a failed or empty response leaves the same page to be requested
 * again. The view gets loading, success and error callbacks as in the detail presenters.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.ExchangeRecordsContract;
import com.dratavia.park.point.model.model.ExchangeRecordsListModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

// 兑换记录
@ActivityScope
public class ExchangeRecordsPresenter extends BasePresenter<ExchangeRecordsContract.View, ExchangeRecordsContract.Interactor> {


    /**
     * Page to request next, starting at 1. It is 0 until the first fresh load resets it.
     */
    private int page;

    @Inject
    public ExchangeRecordsPresenter(ExchangeRecordsContract.View mView, ExchangeRecordsContract.Interactor mInteractor) {
        super(mView, mInteractor);
    }

    public void getExchangeRecordsList(ExchangeRecordsListModel model, final boolean moreData) {
        // A fresh load sends page 1 and moves to 2 on success. A later call with moreData true
        // sends 2 and moves to 3.
        if (!moreData) {
            page = 1;
        }
        mView.showLoadingView();
        // Changes the model object the caller passed in, so the caller's model ends up holding the
        // page that was sent.
        model.setPage(page);
        Subscription subscription = mInteractor.getExchangeRecordsList(model).subscribe(new ApiSubscriber1<List<ExchangeRecordsListModel>>() {
            @Override
            public void onNext(String msg, Model1<List<ExchangeRecordsListModel>> model) {
                mView.dismissLoadingView();
                if (model != null && model.getData() != null) {
                    mView.getExchangeRecordsListSuccess(model.getData());
                    // Runs only when data is present, so a null result does not skip a page.
                    page++;
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }
        });
        subscriptions.add(subscription);
    }
}
