/*
 * Builds VRecommenededListInteractorImpl for Dagger by reading a ParkApi from the stored provider
 * and calling the constructor. The static create and newVRecommenededListInteractorImpl helpers
 * cover building from a provider or from a ParkApi directly.
 */
package com.dratavia.park.grow.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class VRecommenededListInteractorImpl_Factory implements Factory<VRecommenededListInteractorImpl> {
    private final Provider<ParkApi> parkApiProvider;

    public VRecommenededListInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
        this.parkApiProvider = parkApiProvider;
    }

    @Override
    public VRecommenededListInteractorImpl get() {
        return provideInstance(parkApiProvider);
    }

    public static VRecommenededListInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
        // The provider is read on every call, so each get() returns a freshly constructed
        // interactor.
        return new VRecommenededListInteractorImpl(parkApiProvider.get());
    }

    public static VRecommenededListInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
        return new VRecommenededListInteractorImpl_Factory(parkApiProvider);
    }

    public static VRecommenededListInteractorImpl newVRecommenededListInteractorImpl(ParkApi parkApi) {
        return new VRecommenededListInteractorImpl(parkApi);
    }
}
