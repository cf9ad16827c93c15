/*
 * Holds an injected ParkApi for the activity-scoped shopping cart screen and declares no methods
 * other than the contract's onDestroy, which does nothing.
 */
package com.dratavia.park.shopping.model.interator;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.shopping.contract.ShoppingCartContract;

import javax.inject.Inject;

@ActivityScope
public class ShoppingCartInteractorImpl implements ShoppingCartContract.Interactor {
    private ParkApi parkApi;

    @Inject
    public ShoppingCartInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public void onDestroy() {

    }
}
