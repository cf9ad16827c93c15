/*
 * Supplies the gift card list screen's graph with the view given at construction and binds its
 * interactor contract to the StoreApi-backed implementation, both scoped to the activity.
 */
package com.dratavia.park.card.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.card.contract.GiftCardListContract;
import com.dratavia.park.card.model.interactor.GiftCardListInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class GiftCardListModule {
    private GiftCardListContract.View view;

    public GiftCardListModule(GiftCardListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GiftCardListContract.View provideUserView() {
        return view;
    }

    /**
     * The parameter is built by the container through the implementation's injectable constructor.
     */
    @ActivityScope
    @Provides
    GiftCardListContract.Interactor provideUserModel(GiftCardListInteractorImpl giftCardListInteractorImpl) {
        return giftCardListInteractorImpl;
    }
}
