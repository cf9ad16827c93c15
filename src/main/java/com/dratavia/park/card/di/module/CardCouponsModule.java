/*
 * Supplies the coupons screen's graph with the view given to the constructor and binds the
 * interactor contract to its concrete implementation, both held once per activity scope.
 */
package com.dratavia.park.card.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.card.contract.CardCouponsContract;
import com.dratavia.park.card.model.interactor.CardCouponsInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class CardCouponsModule {
    private CardCouponsContract.View view;


    public CardCouponsModule(CardCouponsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CardCouponsContract.View provideUserView() {
        return view;
    }

    /**
     * Consumers ask for the contract type while the container builds the implementation through
     * its injectable constructor.
     */
    @ActivityScope
    @Provides
    CardCouponsContract.Interactor provideUserModel(CardCouponsInteractorImpl cardCouponsInteractorImpl) {
        return cardCouponsInteractorImpl;
    }
}
