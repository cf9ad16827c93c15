/*
 * Dagger module for the feedback screen. Under ActivityScope, it returns the constructor's view
 * and binds the interactor interface to FeedBackInteractorImpl.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.FeedBackContract;
import com.dratavia.park.me.model.interactor.FeedBackInteractorImpl;

import dagger.Provides;

@dagger.Module
public class FeedBackModule {
    private FeedBackContract.View view;

    public FeedBackModule(FeedBackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedBackContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    FeedBackContract.Interactor provideUserModel(FeedBackInteractorImpl interactor) {
        return interactor;
    }
}
