/*
 * Builds SelfStudyInteractorImpl for Dagger by constructing it with the ParkApi its provider
 * returns. Static helpers wrap a provider in this factory or construct the interactor from a
 * ParkApi already at hand.
 */
package com.dratavia.park.grow.model.iteractor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class SelfStudyInteractorImpl_Factory implements Factory<SelfStudyInteractorImpl> {
    private final Provider<ParkApi> parkApiProvider;

    public SelfStudyInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
        this.parkApiProvider = parkApiProvider;
    }

    @Override
    public SelfStudyInteractorImpl get() {
        return provideInstance(parkApiProvider);
    }

    public static SelfStudyInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
        // Each call reads the provider anew and returns a new interactor.
        return new SelfStudyInteractorImpl(parkApiProvider.get());
    }

    public static SelfStudyInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
        return new SelfStudyInteractorImpl_Factory(parkApiProvider);
    }

    public static SelfStudyInteractorImpl newSelfStudyInteractorImpl(ParkApi parkApi) {
        return new SelfStudyInteractorImpl(parkApi);
    }
}
