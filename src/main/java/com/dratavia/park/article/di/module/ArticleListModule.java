/*
 * Dagger module for the article list screen. It hands out the view given to its constructor and
 * binds ArticleListContract.Interactor to ArticleListInteractorImpl, both under ActivityScope.
 */
package com.dratavia.park.article.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.article.contract.ArticleListContract;
import com.dratavia.park.article.model.interactor.ArticleListInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * 文章列表Module
 */
@Module
public class ArticleListModule {

    /**
     * Set once in the constructor; providerView returns this same object.
     */
    private ArticleListContract.View view;

    public ArticleListModule(ArticleListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArticleListContract.View providerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ArticleListContract.Interactor providerModel(ArticleListInteractorImpl interactor) {
        return interactor;
    }
}
