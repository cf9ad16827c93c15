/*
 * Connects the search view to the interactor. It subscribes to the keyword and search observables,
 * sends each outcome to a view method, and keeps each Subscription in the inherited subscriptions
 * collection so that clear can drop them. History calls run synchronously against the interactor.
 * The activity calls clear before every new search.
 */
package com.dratavia.park.search.presenter;

import android.util.Log;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.search.contract.SearchContract;
import com.dratavia.park.search.model.model.SearchKeywords;
import com.dratavia.park.search.model.model.SearchResult;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.View, SearchContract.Interactor> {

    @Inject
    public SearchPresenter(SearchContract.View view, SearchContract.Interactor interactor) {
        super(view, interactor);
    }

    public void getRecommendKeywords() {
        Subscription subscription = mInteractor.getKeywords().subscribe(new ApiSubscriber1<SearchKeywords>() {
            @Override
            public void onError(int code, String msg) {
                // A failed recommendation request is only logged, and the view keeps whatever it
                // already shows.
                Log.d("keywords", "code " + code + " ,msg " + msg);
            }

            @Override
            public void onNext(String tag, Model1<SearchKeywords> model) {
                SearchKeywords data = model.getData();
                // Without data, showRecommendKeywords is skipped. The activity's recommend adapter
                // then stays null, and its text watcher asks again when the input is emptied.
                if (data != null) {
                    mView.showRecommendKeywords(data.getReference_keyword());
                }
            }
        });
        subscriptions.add(subscription);

    }

    public void startSearch(String keyword) {
        // The loading indicator is hidden on both outcome paths below, before results or the empty
        // state are shown.
        mView.showLoading();
        Subscription subscribe = mInteractor.search(keyword).subscribe(new ApiSubscriber1<List<SearchResult>>() {
            @Override
            public void onNext(String tag, Model1<List<SearchResult>> model) {
                mView.hideLoading();
                List<SearchResult> data = model.getData();
                // A null list and an empty list both lead to the empty state.
                if (data == null || data.isEmpty()) {
                    mView.showEmpty();
                } else {
                    mView.showSearchResults(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showEmpty();
            }
        });
        subscriptions.add(subscribe);
    }

    /**
     * Clears every tracked subscription, including a pending recommendation request, not only
     * search ones.
     */
    public void clear() {
        subscriptions.clear();
    }

    public void loadHistoryKeywords() {
        List<String> keywords = mInteractor.loadHistory();
        mView.showHistoryList(keywords);
    }

    public void updateKeyword(String keyword) {
        // The boolean from updateHistory is ignored. It is false when the keyword was already the
        // newest entry.
        mInteractor.updateHistory(keyword);
    }
}
