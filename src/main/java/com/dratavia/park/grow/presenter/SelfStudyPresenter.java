/*
 * Loads the self-study index and keeps its forced and article lists for later reads.
 * getLearningIndex shows the loading view, fetches the index from the interactor, and hides the
 * loading view on either outcome. When the index has data, it caches both lists and then passes
 * the whole index to the view; errors show a toast. getForcedList and getArticleList return the
 * cached lists, which are null until the first successful load and are replaced on each later one.
 */
package com.dratavia.park.grow.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.SelfStudyContract;
import com.dratavia.park.grow.model.model.LearningIndexBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class SelfStudyPresenter extends BasePresenter<SelfStudyContract.View, SelfStudyContract.Interactor> {

    /**
     * Both fields are written only by getLearningIndex, and only when the response carries data.
     */
    private List<LearningIndexBean.LearningIndexForced> forcedList;
    private List<LearningIndexBean.LearningIndexArticle> articleList;


    @Inject
    public SelfStudyPresenter(SelfStudyContract.View view, SelfStudyContract.Interactor interactor) {
        super(view, interactor);
    }


    /**
     * 自学首页
     */
    public void getLearningIndex() {

        mView.showLoadingView();
        Subscription subscription = mInteractor.getLearningIndex().subscribe(new ApiSubscriber1<LearningIndexBean>() {
            @Override
            public void onNext(String msg, Model1<LearningIndexBean> model) {
                mView.dismissLoadingView();
                if (model.getData() != null) {
                    // The lists are cached before the view callback, so the view can already read
                    // them through the getters inside getLearningIndexSuccess.
                    forcedList = model.getData().getForced();
                    articleList = model.getData().getArticle();
                    mView.getLearningIndexSuccess(model.getData());
                }

            }

            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }
        });

        this.subscriptions.add(subscription);
    }

    public List<LearningIndexBean.LearningIndexForced> getForcedList() {
        // Returns the stored reference itself, so callers see the very list the index held, or
        // null before any load.
        return forcedList;
    }

    public List<LearningIndexBean.LearningIndexArticle> getArticleList() {
        return articleList;
    }


}
