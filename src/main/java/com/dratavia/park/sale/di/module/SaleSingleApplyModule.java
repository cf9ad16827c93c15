/*
 * Dagger module for SaleSingleApplyContract. It supplies the view from its constructor and binds
 * the contract's Interactor to SaleSingleApplyInteractorImpl, both marked ActivityScope.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.sale.contract.SaleSingleApplyContract;
import com.dratavia.park.sale.model.interactor.SaleSingleApplyInteractorImpl;

import dagger.Provides;

@dagger.Module
public class SaleSingleApplyModule {

    /**
     * Returned unchanged by provideUserView. If it is null, the view factory's check throws
     * NullPointerException when the view is requested.
     */
    private SaleSingleApplyContract.View view;

    public SaleSingleApplyModule(SaleSingleApplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SaleSingleApplyContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SaleSingleApplyContract.Interactor provideUserModel(SaleSingleApplyInteractorImpl modelInteractor) {
        return modelInteractor;
    }
}
