/*
 * Dagger module for the article detail screen. It holds the view given at construction and binds
 * DetailContract.Interactor to DetailInteractorImpl; DaggerDetailComponent reads both bindings
 * through it.
 */
package com.dratavia.park.article.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.article.contract.DetailContract;
import com.dratavia.park.article.model.interactor.DetailInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * 文章详情Module
 */
@Module
public class DetailModule {

    private DetailContract.View view;

    public DetailModule(DetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DetailContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DetailContract.Interactor provideModel(DetailInteractorImpl interactor) {
        return interactor;
    }
}
