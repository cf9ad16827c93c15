/*
 * Creates SplashInteractorImpl for Dagger: each get reads ParkApi from the provider and constructs
 * a new interactor, while create and the static constructor proxy offer the same construction from
 * a provider or from a ParkApi directly.
 */
package com.dratavia.park.splash.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashInteractorImpl_Factory implements Factory<SplashInteractorImpl>
{
    private final Provider<ParkApi> parkApiProvider;

    public SplashInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
        this.parkApiProvider = parkApiProvider;
    }

    @Override
    public SplashInteractorImpl get() {
        return provideInstance(parkApiProvider);
    }

    public static SplashInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
        // No caching happens here, so every call yields a separate interactor unless the caller
        // wraps this factory.
        return new SplashInteractorImpl(parkApiProvider.get());
    }

    public static SplashInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
        return new SplashInteractorImpl_Factory(parkApiProvider);
    }

    /** Proxies {@link SplashInteractorImpl#SplashInteractorImpl(ParkApi)}. */
    public static SplashInteractorImpl newSplashInteractorImpl(ParkApi parkApi) {
        return new SplashInteractorImpl(parkApi);
    }
}
