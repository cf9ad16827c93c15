/*
 * Keeps the ExchangeRealDetailContract.View passed at construction and offers it to the component,
 * with ExchangeRealDetailInteractorImpl bound as the Interactor. Both bindings are @ActivityScope,
 * so one component returns the same objects on every request.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.ExchangeRealDetailContract;
import com.dratavia.park.point.model.interactor.ExchangeRealDetailInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeRealDetailModule {

    private ExchangeRealDetailContract.View view;

    public ExchangeRealDetailModule(ExchangeRealDetailContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    ExchangeRealDetailContract.View providerView() {
        return view;
    }

    @Provides
    @ActivityScope
    ExchangeRealDetailContract.Interactor providerModel(ExchangeRealDetailInteractorImpl impl){
        return impl;
    }

}
