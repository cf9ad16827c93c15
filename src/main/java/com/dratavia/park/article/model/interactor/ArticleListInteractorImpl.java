/*
 * Turns article list queries into string-keyed parameter maps for ParkApi. It returns the
 * resulting Observables with RxRetrofitComposer.applySchedulers composed on. Each of the four
 * query methods builds its own fresh HashMap, so parameters from one call never carry into
 * another. The one ParkApi instance is injected through the constructor and shared by all queries.
 * Subscribing, paging state and error handling are left to the caller.
 */
package com.dratavia.park.article.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.article.contract.ArticleListContract;
import com.dratavia.park.article.model.entity.ArticleListBean;
import com.dratavia.park.article.model.entity.ArticleTagBean;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ArticleListInteractorImpl implements ArticleListContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public ArticleListInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<List<ArticleListBean>>> getArticleList(int cid, int page) {

        HashMap<String, String> map = new HashMap<>();
        map.put("cid", String.valueOf(cid));
        // The category list page size is fixed at 10 here; callers only choose the page.
        map.put("limit", String.valueOf(10));
        map.put("page", String.valueOf(page));

        return parkApi.getArticleList(map).compose(RxRetrofitComposer.<Model1<List<ArticleListBean>>>applySchedulers());
    }

    @Override
    public Observable<Model1<List<ArticleTagBean>>> getArticleTagList(int page, String tagName) {

        HashMap<String, String> map = new HashMap<>();
        map.put("limit", String.valueOf(10));
        map.put("page", String.valueOf(page));
        // tagName is stored as given; a null tag becomes a null map value, which HashMap allows.
        map.put("tag_name", tagName);

        return parkApi.getArticleTagList(map).compose(RxRetrofitComposer
                .<Model1<List<ArticleTagBean>>>applySchedulers());
    }

    @Override
    public Observable<Model1<List<ArticleListBean>>> getRaidersArticleList(int blockId, int page) {

        HashMap<String, String> map = new HashMap<>();
        // No limit key is sent for this query, unlike the category, tag and activity lists.
        map.put("block_id", ""+blockId);
        map.put("page", ""+page);

        return parkApi.getRaidersArticleList(map).compose(RxRetrofitComposer
                .<Model1<List<ArticleListBean>>>applySchedulers());
    }

    @Override
    public Observable<Model1<List<ArticleListBean>>> getArticleActivityList(ArticleListBean bean) {
        HashMap<String, String> map = new HashMap<>();
        // All three values come from the caller's bean, so the limit is whatever the caller set;
        // ArticleListPresenter sets 10.
        map.put("activity_id", ""+bean.getActivity_id());
        map.put("page", ""+bean.getPage());
        map.put("limit", ""+bean.getLimit());

        return parkApi.getActivityArticleList(map).compose(RxRetrofitComposer
                .<Model1<List<ArticleListBean>>>applySchedulers());
    }

    /**
     * There are no resources of its own to release; the subscriptions are held by the presenter.
     */
    @Override
    public void onDestroy() {

    }
}
