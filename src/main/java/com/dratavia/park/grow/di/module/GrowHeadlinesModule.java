/*
 * Dagger module for the growth-headlines screen: it holds the view passed to its constructor and
 * binds both that view and the injected interactor implementation under their contract types, each
 * with @ActivityScope.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.GrowHeadlinesContract;
import com.dratavia.park.grow.model.iteractor.GrowHeadlinesInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * 成长头条Module
 */
@Module
public class GrowHeadlinesModule {


    private GrowHeadlinesContract.View view;

    public GrowHeadlinesModule(GrowHeadlinesContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    GrowHeadlinesContract.View providerView() {
        return this.view;
    }


    /**
     * Upcasts the injected implementation so callers depend only on the contract interface.
     */
    @ActivityScope
    @Provides
    GrowHeadlinesContract.Interactor providerModel(GrowHeadlinesInteractorImpl model) {
        return model;
    }
}
