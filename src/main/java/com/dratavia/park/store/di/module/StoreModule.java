/*
 * Whatever needs StoreContract.View receives the object passed to the constructor, and whatever
 * needs StoreContract.Interactor receives a StoreInteractorImpl built by the graph.
 */
package com.dratavia.park.store.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.store.contract.StoreContract;
import com.dratavia.park.store.model.interactor.StoreInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the store list screen's view and interactor for one activity scope.
 */
@Module
public class StoreModule {
    private StoreContract.View view;

    public StoreModule(StoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    StoreContract.Interactor provideModel(StoreInteractorImpl model) {
        return model;
    }
}
