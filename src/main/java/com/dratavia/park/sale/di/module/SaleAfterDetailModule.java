/*
 * Dagger module for SaleAfterDetailContract. It exposes the view from its constructor and binds
 * the contract's Interactor to SaleAfterDetailInteractorImpl, both marked ActivityScope.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.sale.contract.SaleAfterDetailContract;
import com.dratavia.park.sale.model.interactor.SaleAfterDetailInteractorImpl;

import dagger.Provides;

@dagger.Module
public class SaleAfterDetailModule {

    /**
     * Set only by the constructor. A null value makes the view factory throw NullPointerException
     * when the view is requested.
     */
    private SaleAfterDetailContract.View view;

    public SaleAfterDetailModule(SaleAfterDetailContract.View view){
        this.view=view;
    }

    @ActivityScope
    @Provides
    SaleAfterDetailContract.View provideUserView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    SaleAfterDetailContract.Interactor provideUserModel(SaleAfterDetailInteractorImpl modelInteractor){
        return modelInteractor;
    }
}
