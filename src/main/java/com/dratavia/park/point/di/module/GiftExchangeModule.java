/*
 * Keeps the GiftExchangeContract.View passed to the constructor and supplies it to the component,
 * binding GiftExchangeInteractorImpl as the Interactor. Both are @ActivityScope, so they are
 * created once per component instance.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.GiftExchangeContract;
import com.dratavia.park.point.model.interactor.GiftExchangeInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class GiftExchangeModule {

    private GiftExchangeContract.View view;

    public GiftExchangeModule(GiftExchangeContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    GiftExchangeContract.View provideUserView() {
        return view;
    }

    @Provides
    @ActivityScope
    GiftExchangeContract.Interactor provideUserModel(GiftExchangeInteractorImpl interactor) {
        return interactor;
    }
}
