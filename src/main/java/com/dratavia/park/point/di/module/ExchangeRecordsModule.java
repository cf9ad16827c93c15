/*
 * Holds the ExchangeRecordsContract.View given to its constructor and supplies it, along with
 * ExchangeRecordsInteractorImpl bound as the Interactor. Both bindings are @ActivityScope, so they
 * are made once per component.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.ExchangeRecordsContract;
import com.dratavia.park.point.model.interactor.ExchangeRecordsInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeRecordsModule {

    private ExchangeRecordsContract.View view;

    public ExchangeRecordsModule(ExchangeRecordsContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    ExchangeRecordsContract.View providerView() {
        return view;
    }

    @Provides
    @ActivityScope
    ExchangeRecordsContract.Interactor providerModel(ExchangeRecordsInteractorImpl impl){
        return impl;
    }

}
