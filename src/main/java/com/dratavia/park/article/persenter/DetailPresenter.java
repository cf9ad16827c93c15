/*
 * Loads one article's detail for the detail screen. It subscribes to the interactor's Observable,
 * passes non-null data to onGetArticleSuccess, and otherwise shows the server message as a toast.
 * Each subscription is added to the subscriptions collection inherited from BasePresenter.
 */
package com.dratavia.park.article.persenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.article.contract.DetailContract;
import com.dratavia.park.article.model.model.ArticleDetailBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class DetailPresenter extends BasePresenter<DetailContract.View, DetailContract.Interactor> {


    @Inject
    public DetailPresenter(DetailContract.View view, DetailContract.Interactor interactor) {
        super(view, interactor);
    }

    public void getArticleDetail(String articleId) {

        // No state is kept between calls, so calling this twice starts two independent requests,
        // and both are added to subscriptions.
        Subscription subscription = mInteractor.getArticleDetail(articleId)
                .subscribe(new ApiSubscriber1<ArticleDetailBean>() {
                    @Override
                    public void onNext(String message, Model1<ArticleDetailBean> model) {

                        // Empty responses are reported to the view the same way as errors.
                        if (model == null || model.getData() == null) {
                            mView.showToast(message);
                            return;
                        }
                        mView.onGetArticleSuccess(model.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The error code is ignored; only the message reaches the view.
                        mView.showToast(message);
                    }
                });

        subscriptions.add(subscription);
    }
}
