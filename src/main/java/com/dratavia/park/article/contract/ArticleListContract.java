/*
 * Declares the article-list contract. The View receives results for raiders articles, category
 * articles, tag articles and activity articles, with refresh and load-more delivered through
 * separate callbacks, plus an error toast. The Interactor exposes the matching paged requests as
 * rx Observables of Model1-wrapped lists.
 */
package com.dratavia.park.article.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.article.model.entity.ArticleListBean;
import com.dratavia.park.article.model.entity.ArticleTagBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

/**
 * function: 文章
 */
public interface ArticleListContract {

    interface View extends IView {

        void showErrorToast(String message);

        void getRaidersArticleListRefreshSuccess(List<ArticleListBean> response);

        void getRaidersArticleListLoadMoreSuccess(List<ArticleListBean> response);

        //文章列表
        void getArticleListRefreshSuccess(List<ArticleListBean> response);

        void getArticleListLoadMoreSuccess(List<ArticleListBean> response);

        //标签列表
        void getArticleTagListRefreshSuccess(List<ArticleTagBean> response);

        void getArticleTagListLoadMoreSuccess(List<ArticleTagBean> response);

        void getArticleActivityListRefreshSuccess(List<ArticleListBean> response);

        void getArticleActivityListLoadMoreSuccess(List<ArticleListBean> response);
    }

    interface Interactor extends IInteractor {
        /**
         * The page is fetched within the given block id; the same request serves both refresh and
         * load-more on the View.
         */
        Observable<Model1<List<ArticleListBean>>> getRaidersArticleList(int blockId, int page);

        Observable<Model1<List<ArticleListBean>>> getArticleList(int cid, int page);

        /**
         * Articles are paged and scoped to one tag name, with no page size.
         */
        Observable<Model1<List<ArticleTagBean>>> getArticleTagList(int page, String tagName);

        /**
         * Unlike the other requests, this one takes a whole article bean rather than an id and a
         * page number.
         */
        Observable<Model1<List<ArticleListBean>>> getArticleActivityList(ArticleListBean articleListBean);
    }

}
