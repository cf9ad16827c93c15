/*
 * Empty interactor for the invalid gift card list; it holds no state and fetches nothing.
 */
package com.dratavia.park.card.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.card.contract.GiftCardInvalidListContract;

import javax.inject.Inject;

@ActivityScope
public class GiftCardInvalidListInteractorImpl implements GiftCardInvalidListContract.Interactor {
    @Inject
    public GiftCardInvalidListInteractorImpl() {
    }

    /**
     * No resources to release.
     */
    @Override
    public void onDestroy() {

    }
}
