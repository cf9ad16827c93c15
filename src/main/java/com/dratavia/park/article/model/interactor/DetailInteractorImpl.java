/*
 * Fetches a single article's detail from ParkApi. It sends the article id as the only parameter
 * and returns the Observable with RxRetrofitComposer.applySchedulers composed on; subscribing and
 * result handling belong to DetailPresenter.
 */
package com.dratavia.park.article.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.article.contract.DetailContract;
import com.dratavia.park.article.model.model.ArticleDetailBean;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class DetailInteractorImpl implements DetailContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public DetailInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<ArticleDetailBean>> getArticleDetail(String articleId) {

        HashMap<String, String> map = new HashMap<>();
        // aid carries the id unchanged; a null articleId is stored as a null value.
        map.put("aid", articleId);

        return parkApi.getArticleDetail(map).compose(RxRetrofitComposer.<Model1<ArticleDetailBean>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
