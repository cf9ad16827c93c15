/*
 * Interactor for the booking success screen; it keeps the StoreApi given through injection in a
 * field, and its onDestroy has no work to do.
 */
package com.dratavia.park.store.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.store.contract.BookingSuccessContract;

import javax.inject.Inject;

@ActivityScope
public class BookingSuccessInteractorImpl implements BookingSuccessContract.Interactor {
    private StoreApi storeApi;

    @Inject
    public BookingSuccessInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    @Override
    public void onDestroy() {

    }
}
