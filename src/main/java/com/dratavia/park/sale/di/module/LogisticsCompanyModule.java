/*
 * Dagger module for LogisticsCompanyContract. It returns the view passed to its constructor and
 * binds the contract's Interactor to LogisticsCompanyInteractorImpl, both as ActivityScope
 * bindings.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.sale.contract.LogisticsCompanyContract;
import com.dratavia.park.sale.model.interactor.LogisticsCompanyInteractorImpl;

import dagger.Provides;

@dagger.Module
public class LogisticsCompanyModule {

    /**
     * Returned unchanged by provideUserView. If it is null, the view factory's null check throws a
     * NullPointerException when the view is requested.
     */
    private LogisticsCompanyContract.View view;

    public LogisticsCompanyModule(LogisticsCompanyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LogisticsCompanyContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LogisticsCompanyContract.Interactor provideUserModel(LogisticsCompanyInteractorImpl modelInteractor) {
        return modelInteractor;
    }
}
