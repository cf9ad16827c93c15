/*
 * Builds GrowHeadlinesInteractorImpl for Dagger by passing the ParkApi taken from the held
 * provider to its constructor. The static helpers let callers wrap a provider with create, or
 * construct the interactor directly from a ParkApi.
 */
package com.dratavia.park.grow.model.iteractor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class GrowHeadlinesInteractorImpl_Factory implements Factory<GrowHeadlinesInteractorImpl> {
    private final Provider<ParkApi> parkApiProvider;

    public GrowHeadlinesInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
        this.parkApiProvider = parkApiProvider;
    }

    @Override
    public GrowHeadlinesInteractorImpl get() {
        return provideInstance(parkApiProvider);
    }

    public static GrowHeadlinesInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
        // A new interactor is made per call; nothing here holds on to a previous instance.
        return new GrowHeadlinesInteractorImpl(parkApiProvider.get());
    }

    public static GrowHeadlinesInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
        return new GrowHeadlinesInteractorImpl_Factory(parkApiProvider);
    }

    public static GrowHeadlinesInteractorImpl newGrowHeadlinesInteractorImpl(ParkApi parkApi) {
        return new GrowHeadlinesInteractorImpl(parkApi);
    }
}
