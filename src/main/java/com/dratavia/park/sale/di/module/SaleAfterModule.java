/*
 * Dagger module for SaleAfterContract. It returns its constructor's view and binds the contract's
 * Interactor to SaleAfterInteractorImpl, both as ActivityScope bindings.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.sale.contract.SaleAfterContract;
import com.dratavia.park.sale.model.interactor.SaleAfterInteractorImpl;

import dagger.Provides;

@dagger.Module
public class SaleAfterModule {

    /**
     * Returned directly by provideUserView. If it is null, the view factory throws when asked for
     * the view.
     */
    private SaleAfterContract.View view;

    public SaleAfterModule(SaleAfterContract.View view){
        this.view=view;
    }

    @ActivityScope
    @Provides
    SaleAfterContract.View provideUserView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    SaleAfterContract.Interactor provideUserModel(SaleAfterInteractorImpl modelInteractor){
        return modelInteractor;
    }
}
