/*
 * Dagger module for ReturnProductContract. It supplies the view given at construction and binds
 * the contract's Interactor to ReturnProductInteractorImpl, each under ActivityScope.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.sale.contract.ReturnProductContract;
import com.dratavia.park.sale.model.interactor.ReturnProductInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ReturnProductModule {

    /**
     * Returned as-is by provideUserView. A null here surfaces as a NullPointerException from the
     * view factory.
     */
    private ReturnProductContract.View view;

    public ReturnProductModule(ReturnProductContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReturnProductContract.View provideUserView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ReturnProductContract.Interactor provideUserModel(ReturnProductInteractorImpl modelInteractor) {
        return modelInteractor;
    }
}
