/*
 * Keeps the injected ParkApi for the product-detail contract; no method here calls it, and
 * onDestroy() releases nothing.
 */
package com.dratavia.park.discount.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.DisProductDetailContract;
import com.dratavia.park.retrofit.api.ParkApi;

import javax.inject.Inject;

@ActivityScope
public class DisProductDetailInteractorImpl implements DisProductDetailContract.Interactor {

    private ParkApi mParkApi;

    @Inject
    public DisProductDetailInteractorImpl(ParkApi api) {
        this.mParkApi = api;
    }

    @Override
    public void onDestroy() {

    }
}
