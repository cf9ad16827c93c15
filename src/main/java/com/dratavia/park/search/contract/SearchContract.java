/*
 * The search screen's contract: the view shows results, an empty state, recommended keywords,
 * history and a loading state, while the interactor fetches keywords and results as Observables
 * and keeps local search history. A presenter built from one of each sits between them.
 */
package com.dratavia.park.search.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.search.model.model.SearchKeywords;
import com.dratavia.park.search.model.model.SearchResult;

import java.util.List;

import rx.Observable;

public interface SearchContract {
    interface View extends IView {
        void showSearchResults(List<SearchResult> results);

        void showEmpty();

        void showRecommendKeywords(List<String> keywords);

        void showHistoryList(List<String> keywords);

        void showLoading();

        void hideLoading();
    }

    interface Interactor extends IInteractor {
        Observable<Model1<SearchKeywords>> getKeywords();

        Observable<Model1<List<SearchResult>>> search(String keyword);

        /**
         * Newest keyword first; null when nothing is stored.
         */
        List<String> loadHistory();

        /**
         * False when the keyword is already the newest entry.
         */
        boolean updateHistory(String keyword);
    }
}
