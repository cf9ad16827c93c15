/*
 * Pairs a list screen's view with an interactor that fetches one page of VRecommendListModel by
 * page number. The view gets each page through either a refresh or a load-more callback, plus
 * loading and error callbacks.
 */
package com.dratavia.park.grow.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.grow.model.model.VRecommendListModel;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface VRecommenededListContract {

    interface View extends IView {
        void getVRecommendListRefreshSuccess(VRecommendListModel recommendListModel);

        void getVRecommendListLoadMoreSuccess(VRecommendListModel recommendListModel);

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String message);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<VRecommendListModel>> getVRecommendList(int page);

    }
}
