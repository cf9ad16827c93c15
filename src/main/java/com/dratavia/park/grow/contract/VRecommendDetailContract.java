/*
 * Pairs a detail screen's view with an interactor that makes two separate fetches: a
 * VRecommendDetailBean by id, and pages of that item's articles by id and page number.
 */
package com.dratavia.park.grow.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.grow.model.model.VRecommendDetailArticleParentBean;
import com.dratavia.park.grow.model.model.VRecommendDetailBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface VRecommendDetailContract {

    interface View extends IView {
        void onGetDetailSuccess(VRecommendDetailBean v);

        /**
         * The article callback takes an isRefresh flag alongside its result. showLoadFailedView is
         * a failure callback separate from showErrorToast.
         */
        void onGetDetailArticleSuccess(boolean isRefresh, VRecommendDetailArticleParentBean v);

        void showErrorToast(String message);

        void showLoadingView();

        void dismissLoadingView();

        void showLoadFailedView();

    }

    interface Interactor extends IInteractor {
        Observable<Model1<VRecommendDetailBean>> getVRecommendDetail(int id);

        Observable<Model1<VRecommendDetailArticleParentBean>> getVRecommendDetailProduct(int id, int page);

    }
}
