/*
 * Dagger module for the self-study screen that holds the view from its constructor and binds both
 * it and the injected interactor implementation, under their contract types, as @ActivityScope.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.SelfStudyContract;
import com.dratavia.park.grow.model.iteractor.SelfStudyInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * 自主学习-Module
 */
@Module
public class SelfStudyModule {

    private SelfStudyContract.View view;

    public SelfStudyModule(SelfStudyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelfStudyContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    SelfStudyContract.Interactor provideModel(SelfStudyInteractorImpl interactor) {
        return interactor;
    }
}
