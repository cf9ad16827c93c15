/*
 * Runs the professional-evaluation screen. getEvaluationIndex loads page 1 of the index and keeps
 * the whole result. getMoreEvaluationArticle loads later pages of the same index, but passes on
 * only the articles of the group whose pid matches the one set through initFragment. Both calls
 * share the page counter: a refresh resets it, and a load-more advances it, then rolls it back on
 * an empty or failed response. getTopArticleId reads the first banner of the stored index.
 */
package com.dratavia.park.grow.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.grow.contract.ProfessionalEvaluationContract;
import com.dratavia.park.grow.model.model.EvaluationIndexBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class ProfessionalEvaluationPresenter extends BasePresenter<ProfessionalEvaluationContract.View, ProfessionalEvaluationContract.Interactor> {


    /**
     * Last index page requested; shared by the refresh and load-more calls.
     */
    private int page = 1;
    /**
     * The article group this presenter pages through. Until initFragment sets it, no group can
     * match, and articleList stays null in load-more.
     */
    private EvaluationIndexBean.EvaluationIndexArticleBean fragmentArticleBean;
    /**
     * Index from the last successful refresh; getTopArticleId reads it, and it is null before the
     * first refresh succeeds.
     */
    private EvaluationIndexBean evaluationIndexBean;

    @Inject
    public ProfessionalEvaluationPresenter(ProfessionalEvaluationContract.View view, ProfessionalEvaluationContract.Interactor interactor) {
        super(view, interactor);
    }


    public void initFragment(EvaluationIndexBean.EvaluationIndexArticleBean fragmentArticleBean) {
        this.fragmentArticleBean = fragmentArticleBean;
    }

    /**
     * 专业测评首页
     */
    public void getEvaluationIndex() {
        // A refresh always restarts paging, so the following load-more asks for page 2.
        page = 1;

        mView.showLoadingView();
        Subscription subscription = mInteractor.getEvaluationIndex(page).subscribe(new ApiSubscriber1<EvaluationIndexBean>() {
            @Override
            public void onNext(String msg, Model1<EvaluationIndexBean> model) {
                mView.dismissLoadingView();
                if (model.getData() != null) {
                    // Stored before the view callback, so getTopArticleId already reflects the new
                    // index while the view handles it.
                    evaluationIndexBean = model.getData();
                    mView.getEvaluationIndexSuccess(model.getData());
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

    /**
     * 获取专业测评文章列表
     */

    public void getMoreEvaluationArticle() {
        // Advanced before the request. For example, right after a refresh the counter becomes 2
        // here.
        page++;

        mView.showLoadingView();
        Subscription subscription = mInteractor.getEvaluationIndex(page).subscribe(new ApiSubscriber1<EvaluationIndexBean>() {
            @Override
            public void onNext(String msg, Model1<EvaluationIndexBean> model) {
                mView.dismissLoadingView();
                List<EvaluationIndexBean.EvaluationIndexArticle> articleList = null;
                // Every condition must hold before the groups are searched; otherwise articleList
                // stays null and the response counts as no more data.
                if (model.getData() != null && !ListUtils.isEmpty(model.getData().getArticle())
                        && fragmentArticleBean != null) {
                    for (EvaluationIndexBean.EvaluationIndexArticleBean article
                            : model.getData().getArticle()) {
                        // Groups are matched by pid rather than by position, so the right group is
                        // found even if a later page lists the groups in a different order.
                        if (fragmentArticleBean.getPid() == article.getPid()) {
                            articleList = article.getArticle();
                            // The first matching group wins; any later group with the same pid is
                            // ignored.
                            break;
                        }
                    }
                }
                if (ListUtils.isEmpty(articleList)) {
                    // Rolls the counter back, so the next load-more asks for this page number
                    // again.
                    page = page - 1;
                    mView.noMoreData();
                } else {
                    mView.getMoreEvaluationArticleSuccess(articleList);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failure also undoes the increment, leaving the counter on the last page that
                // loaded.
                page = page - 1;
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }
        });

        this.subscriptions.add(subscription);
    }

    /**
     * Returns the article id of the first banner in the stored index, or 0 when no refresh has
     * succeeded yet or the banner list is empty.
     */
    public int getTopArticleId() {
        if (evaluationIndexBean != null
                && !ListUtils.isEmpty(evaluationIndexBean.getBanner())) {
            return evaluationIndexBean.getBanner().get(0).getArticle_id();
        }
        return 0;
    }
}
