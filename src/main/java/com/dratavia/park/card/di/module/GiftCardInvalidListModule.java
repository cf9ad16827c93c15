/*
 * Supplies the invalid gift card list screen's graph with the view passed to the constructor and
 * binds its interactor contract to the no-argument implementation, each scoped to the activity.
 */
package com.dratavia.park.card.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.card.contract.GiftCardInvalidListContract;
import com.dratavia.park.card.model.interactor.GiftCardInvalidListInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class GiftCardInvalidListModule {
    /**
     * Returned unchanged by provideUserView; a null here is only caught by the factory's check.
     */
    private GiftCardInvalidListContract.View view;

    public GiftCardInvalidListModule(GiftCardInvalidListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GiftCardInvalidListContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    GiftCardInvalidListContract.Interactor provideUserModel(GiftCardInvalidListInteractorImpl giftCardInvalidListInteractorImpl) {
        return giftCardInvalidListInteractorImpl;
    }
}
