/*
 * Pairs the strategy detail screen's view with an interactor that makes two separate fetches. One
 * gets a raiders list by id, and the other gets articles by page number and category id.
 */
package com.dratavia.park.grow.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.grow.model.model.RaidersArticleBean;
import com.dratavia.park.grow.model.model.RaidersListBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface ProductStrategyDetailContract {

    interface View extends IView {
        void getRaidersListSuccess(RaidersListBean raidersBean);

        void getRaidersArticleSuccess(List<RaidersArticleBean> raidersBeanList);

        /**
         * Article results come through two callbacks, getRaidersArticleSuccess and getMoreSuccess,
         * and noMoreData is a separate callback that carries no payload.
         */
        void getMoreSuccess(List<RaidersArticleBean> raidersBeanList);

        void noMoreData();

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String message);

    }

    interface Interactor extends IInteractor {
        Observable<Model1<RaidersListBean>> getRaidersList(int id);

        Observable<Model1<List<RaidersArticleBean>>> getRaidersArticle(int page, int categoryId);

    }
}
