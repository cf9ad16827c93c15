/*
 * Drives four paginated article lists for a list screen: by category, by tag, by block and by
 * activity. init must run first to read the query keys from the launching Intent. Each
 * getX(isLoadMore) call then asks the interactor for the current page and routes the data to the
 * view's refresh or load-more callback. All four share one page counter, which a refresh resets to
 * 1 and which advances only after a response with non-null data. Each subscription is added to the
 * subscriptions collection inherited from BasePresenter, and errors reach the view as a toast with
 * the server message.
 */
package com.dratavia.park.article.persenter;

import android.content.Intent;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.article.contract.ArticleListContract;
import com.dratavia.park.article.model.entity.ArticleListBean;
import com.dratavia.park.article.model.entity.ArticleTagBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class ArticleListPresenter extends BasePresenter<ArticleListContract.View, ArticleListContract.Interactor> {

    /**
     * Query keys read by init; the int keys fall back to 0 when the Intent has no such extra.
     */
    private int cid;
    private String articleTag = "";
    private String articleType;
    private int block_id;
    /**
     * The next page to request, shared by all four list methods; switching list type without a
     * refresh continues from the other list's count.
     */
    private int page = 1;
    private int activityId;

    @Inject
    public ArticleListPresenter(ArticleListContract.View view, ArticleListContract.Interactor interactor) {
        super(view, interactor);
    }

    public void init(Intent intent) {
        // getStringExtra returns null when the extra is absent, replacing the empty-string default
        // of articleTag.
        articleTag = intent.getStringExtra("article_tag");
        cid = intent.getIntExtra("cid", 0);
        block_id = intent.getIntExtra("block_id", 0);
        articleType = intent.getStringExtra("article_list_type");
        activityId = intent.getIntExtra("activity_id", 0);
    }

    public String getArticleTag() {
        return articleTag;
    }

    public String getArticleType() {
        return articleType;
    }

    /**
     * A refresh (isLoadMore false) restarts at page 1, while load-more reuses the current page.
     * Example: a refresh requests page 1 and on success sets page to 2; the next load-more
     * requests page 2 and leaves page at 3.
     */
    public void getArticleList(final boolean isLoadMore) {

        if (!isLoadMore) {
            page = 1;
        }

        Subscription subscription = mInteractor.getArticleList(cid, page)
                .subscribe(new ApiSubscriber1<List<ArticleListBean>>() {
                    @Override
                    public void onNext(String message, Model1<List<ArticleListBean>> model) {

                        // A null model or null data leaves page unchanged and gives the view no
                        // callback, so the next load-more asks for the same page again.
                        if (model == null || model.getData() == null) {
                            return;
                        }

                        if (isLoadMore) {
                            mView.getArticleListLoadMoreSuccess(model.getData());
                            page++;
                        } else {
                            mView.getArticleListRefreshSuccess(model.getData());
                            page++;
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Errors also leave page untouched, so a retry requests the same page.
                        mView.showErrorToast(message);
                    }
                });

        // Each call adds a new entry, so repeated load-more calls build up subscriptions in this
        // collection.
        subscriptions.add(subscription);
    }

    /**
     * Uses the same paging as getArticleList, but the key is articleTag from init, which is passed
     * on even when null.
     */
    public void getArticleTagList(final boolean isLoadMore) {

        if (!isLoadMore) {
            page = 1;
        }

        Subscription subscription = mInteractor.getArticleTagList(page, articleTag)
                .subscribe(new ApiSubscriber1<List<ArticleTagBean>>() {
                    @Override
                    public void onNext(String message, Model1<List<ArticleTagBean>> model) {

                        if (model == null || model.getData() == null) {
                            return;
                        }

                        if (isLoadMore) {
                            mView.getArticleTagListLoadMoreSuccess(model.getData());
                            page++;
                        } else {
                            mView.getArticleTagListRefreshSuccess(model.getData());
                            page++;
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        mView.showErrorToast(message);
                    }
                });

        subscriptions.add(subscription);
    }

    public void getRaidersArticleList(final boolean isLoadMore) {

        if (!isLoadMore) {
            page = 1;
        }

        // Refresh data goes to getRaidersArticleListRefreshSuccess, but load-more data goes to
        // getArticleListLoadMoreSuccess, the same callback the category list uses.
        Subscription subscription = mInteractor.getRaidersArticleList(block_id, page)
                .subscribe(new ApiSubscriber1<List<ArticleListBean>>() {
                    @Override
                    public void onNext(String message, Model1<List<ArticleListBean>> model) {

                        if (model == null || model.getData() == null) {
                            return;
                        }

                        if (isLoadMore) {
                            mView.getArticleListLoadMoreSuccess(model.getData());
                            page++;
                        } else {
                            mView.getRaidersArticleListRefreshSuccess(model.getData());
                            page++;
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        mView.showErrorToast(message);
                    }
                });

        subscriptions.add(subscription);
    }

    public void getActivityArticleList(final boolean isLoadMore){
        if (!isLoadMore) {
            page = 1;
        }

        // The query is packed into an ArticleListBean for the interactor; a limit of 10 matches
        // the page size of the category and tag lists.
        ArticleListBean bean = new ArticleListBean();
        bean.setActivity_id(activityId);
        bean.setLimit(10);
        // The current page is copied into the bean now, so a later change to the counter does not
        // alter this request.
        bean.setPage(page);

        Subscription subscription = mInteractor.getArticleActivityList(bean)
                .subscribe(new ApiSubscriber1<List<ArticleListBean>>() {

                    @Override
                    public void onNext(String message, Model1<List<ArticleListBean>> model) {

                        if (model == null || model.getData() == null) {
                            return;
                        }

                        if (isLoadMore) {
                            mView.getArticleActivityListLoadMoreSuccess(model.getData());
                            page++;
                        } else {
                            mView.getArticleActivityListRefreshSuccess(model.getData());
                            page++;
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        mView.showErrorToast(message);
                    }
                });

        subscriptions.add(subscription);
    }
}
