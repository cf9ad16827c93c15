/*
 * Pairs one article-detail request, an Observable of Model1 keyed by a string id, with the view
 * callbacks for its result and for a toast message.
 */
package com.dratavia.park.article.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.article.model.model.ArticleDetailBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface DetailContract {

    interface View extends IView {
        void onGetArticleSuccess(ArticleDetailBean response);

        void showToast(String message);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<ArticleDetailBean>> getArticleDetail(String articleId);

    }
}
