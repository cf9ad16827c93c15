/*
 * Presenter for the gift exchange list, which loads 20 entries per request. page counts the pages
 * already shown, with 0 meaning none. loadExchangeList requests page + 1 and commits that number
 * only when the response has data. refresh resets page to 0 but loads nothing, so loadExchangeList
 * has to be called after it. Whether page is 0 decides between the empty or full error states and
 * the no-more-data or toast responses.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.GiftExchangeContract;
import com.dratavia.park.point.model.model.GiftExchange;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class GiftExchangePresenter extends BasePresenter<GiftExchangeContract.View, GiftExchangeContract.Interactor> {
    /**
     * Number of the last page successfully loaded, with 0 meaning none.
     */
    int page = 0;
    /**
     * Page size sent with each request. It is also the threshold for detecting the last page.
     */
    int everyPage = 20;

    @Inject
    public GiftExchangePresenter(GiftExchangeContract.View v, GiftExchangeContract.Interactor i) {
        super(v, i);
    }

    public void refresh(){
        page=0;
    }

    public void loadExchangeList() {
        mView.showLoading();
        // Held in a final local so the subscriber can use it later, and so page stays unchanged
        // until data arrives.
        final int nextPage = page + 1;
        subscriptions.add(mInteractor.getExchangeList(nextPage, everyPage).subscribe(new ApiSubscriber1<List<GiftExchange>>() {
            @Override
            public void onNext(String msg, Model1<List<GiftExchange>> model) {
                mView.hideLoading();
                List<GiftExchange> data = model.getData();
                // An empty result on the first load shows the empty state. Once some pages are
                // shown, it only signals that there is no more data.
                if (data == null || data.isEmpty()) {
                    if (page == 0) {
                        mView.showEmpty();
                    } else {
                        mView.noMoreData();
                    }
                    return;
                }
                page = nextPage;
                // For example, page 1 returning 20 entries sets page to 1 and leaves more to load.
                // Page 2 returning 7 sets page to 2, calls noMoreData, and still shows those 7
                // entries.
                if (data.size() < everyPage) {
                    mView.noMoreData();
                }
                mView.showData(data);
            }
            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                // If no page has loaded yet, the full error view is shown. Otherwise a toast is
                // shown and the existing list stays.
                if (page > 0) {
                    mView.showErrorToast(msg);
                } else {
                    mView.showError(msg);
                }
            }
        }));
    }
}
