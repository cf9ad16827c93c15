/*
 * Dagger module for SaleAllApplyContract. It provides the view given to its constructor and binds
 * the contract's Interactor to SaleAllApplyInteractorImpl, each under ActivityScope.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.sale.contract.SaleAllApplyContract;
import com.dratavia.park.sale.model.interactor.SaleAllApplyInteractorImpl;

import dagger.Provides;

@dagger.Module
public class SaleAllApplyModule {
    /**
     * Passed straight out by provideUserView. Null leads to a NullPointerException from the view
     * factory.
     */
    private SaleAllApplyContract.View view;

    public SaleAllApplyModule(SaleAllApplyContract.View view){
        this.view=view;
    }

    @ActivityScope
    @Provides
    SaleAllApplyContract.View provideUserView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    SaleAllApplyContract.Interactor provideUserModel(SaleAllApplyInteractorImpl modelInteractor){
        return modelInteractor;
    }
}
