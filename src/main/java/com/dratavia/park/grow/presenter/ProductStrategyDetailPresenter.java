/*
 * Drives a strategy-detail screen for a single category. init reads the category id from the
 * launching intent. getRaidersList then fetches that category's raiders data, getRaidersArticle
 * loads the first article page, and getMoreArticle loads the pages after it. Each request shows
 * the loading view before it starts and dismisses it on both success and error. The page field is
 * shared by the two article calls, so getRaidersArticle has to run first for paging to start from
 * 1.
 */
package com.dratavia.park.grow.presenter;

import android.content.Intent;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.grow.contract.ProductStrategyDetailContract;
import com.dratavia.park.grow.model.model.RaidersArticleBean;
import com.dratavia.park.grow.model.model.RaidersListBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class ProductStrategyDetailPresenter extends BasePresenter<ProductStrategyDetailContract.View, ProductStrategyDetailContract.Interactor> {


    /**
     * Set only by init; it stays 0 until then, and it is also 0 when the intent carries no
     * category_id extra.
     */
    private int category_id;
    /**
     * Last article page requested: getRaidersArticle sets it to 1, and getMoreArticle moves it
     * forward and back again on failure.
     */
    private int page;
    public int count = 10;

    @Inject
    public ProductStrategyDetailPresenter(ProductStrategyDetailContract.View view, ProductStrategyDetailContract.Interactor interactor) {
        super(view, interactor);
    }

    public void init(Intent intent) {
        // Must run before any fetch, because every request below sends this id.
        this.category_id = intent.getIntExtra("category_id", 0);
    }


    public void getRaidersList() {

        mView.showLoadingView();
        Subscription subscription = mInteractor.getRaidersList(category_id).subscribe(new ApiSubscriber1<RaidersListBean>() {
            @Override
            public void onNext(String msg, Model1<RaidersListBean> model) {
                mView.dismissLoadingView();
                if (model.getData() != null)
                    mView.getRaidersListSuccess(model.getData());
            }

            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }
        });

        this.subscriptions.add(subscription);
    }


    public void getRaidersArticle() {
        // A reload always restarts paging, so a load-more after it asks for page 2.
        page = 1;
        mView.showLoadingView();
        Subscription subscription = mInteractor.getRaidersArticle(page, category_id).subscribe(new ApiSubscriber1<List<RaidersArticleBean>>() {
            @Override
            public void onNext(String msg, Model1<List<RaidersArticleBean>> model) {
                mView.dismissLoadingView();
                // A null or empty first page produces no success callback; the view only sees its
                // loading view dismissed.
                if (!ListUtils.isEmpty(model.getData()))
                    mView.getRaidersArticleSuccess(model.getData());
            }

            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }
        });

        this.subscriptions.add(subscription);
    }


    public void getMoreArticle() {
        // Incremented before the request. For example, after the first page it becomes 2, and that
        // is the page requested here.
        page++;
        mView.showLoadingView();
        Subscription subscription = mInteractor.getRaidersArticle(page, category_id).subscribe(new ApiSubscriber1<List<RaidersArticleBean>>() {
            @Override
            public void onNext(String msg, Model1<List<RaidersArticleBean>> model) {
                mView.dismissLoadingView();
                if (ListUtils.isEmpty(model.getData())) {
                    // An empty page undoes the increment, so the next load-more asks for the same
                    // page number instead of skipping ahead.
                    page = page - 1;
                    mView.noMoreData();
                } else {
                    mView.getMoreSuccess(model.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed request rolls the counter back too, so it keeps pointing at the last
                // page that loaded.
                page = page - 1;
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }
        });
        this.subscriptions.add(subscription);
    }
}
