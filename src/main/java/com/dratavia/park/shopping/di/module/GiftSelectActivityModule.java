/*
 * Dagger module for the gift-selection activity: it returns the View passed to its constructor and
 * exposes GiftSelectActivityInteractorImpl as the contract's Interactor, both under ActivityScope.
 */
package com.dratavia.park.shopping.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.shopping.contract.GiftSelectContract;
import com.dratavia.park.shopping.model.interactor.GiftSelectActivityInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class GiftSelectActivityModule {
    /**
     * Only the constructor assigns this field, and provideUserView returns it unchanged.
     */
    private GiftSelectContract.View view;

    public GiftSelectActivityModule(GiftSelectContract.View view) {
        this.view = view;
    }

    @Provides @ActivityScope
    GiftSelectContract.View provideUserView() {
        return view;
    }

    @Provides @ActivityScope
    GiftSelectContract.Interactor provideUserModel(GiftSelectActivityInteractorImpl model) {
        return model;
    }
}
