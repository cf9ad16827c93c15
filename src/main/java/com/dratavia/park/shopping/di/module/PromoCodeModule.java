/*
 * Dagger module for the promo-code screen. It returns the View given at construction and supplies
 * PromoCodeInteractorImpl wherever PromoCodeContract.Interactor is needed, both scoped to
 * ActivityScope.
 */
package com.dratavia.park.shopping.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.shopping.contract.PromoCodeContract;
import com.dratavia.park.shopping.model.interactor.PromoCodeInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class PromoCodeModule {
    /**
     * The constructor's argument, returned as is by provideUserView; it is not checked for null
     * here.
     */
    private PromoCodeContract.View view;

    public PromoCodeModule(PromoCodeContract.View view) {
        this.view = view;
    }

    @Provides @ActivityScope
    PromoCodeContract.View provideUserView(){
        return view;
    }

    @Provides @ActivityScope
    PromoCodeContract.Interactor provideUserModel(PromoCodeInteractorImpl model){
        return model;
    }

}
