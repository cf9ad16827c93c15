/*
 * Dagger module that hands out the gift-code view given to its constructor and binds
 * GiftCodeContract.Interactor to GiftCodeInteractorImpl, both under ActivityScope.
 */
package com.dratavia.park.shopping.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.shopping.contract.GiftCodeContract;
import com.dratavia.park.shopping.model.interactor.GiftCodeInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class GiftCodeModule {
    /**
     * Set once by the constructor and returned as is by provideUserView, so a null passed in fails
     * later, at the null check on the view.
     */
    private GiftCodeContract.View view;

    public GiftCodeModule(GiftCodeContract.View view) {
        this.view = view;
    }

    @Provides @ActivityScope
    GiftCodeContract.View provideUserView() {
        return view;
    }

    @Provides @ActivityScope
    GiftCodeContract.Interactor provideUserModel(GiftCodeInteractorImpl model) {
        return model;
    }
}
