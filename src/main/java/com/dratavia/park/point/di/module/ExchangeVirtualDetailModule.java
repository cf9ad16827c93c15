/*
 * Stores the ExchangeVirtualDetailContract.View passed in and provides it to the component, with
 * ExchangeVirtualDetailInteractorImpl standing in for the Interactor. Because both are
 * @ActivityScope, a component hands out the same view and interactor every time.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.ExchangeVirtualDetailContract;
import com.dratavia.park.point.model.interactor.ExchangeVirtualDetailInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeVirtualDetailModule {

    private ExchangeVirtualDetailContract.View view;

    public ExchangeVirtualDetailModule(ExchangeVirtualDetailContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    ExchangeVirtualDetailContract.View providerView() {
        return view;
    }

    @Provides
    @ActivityScope
    ExchangeVirtualDetailContract.Interactor providerModel(ExchangeVirtualDetailInteractorImpl impl){
        return impl;
    }

}
