/*
 * Builds AdvertisementInteractorImpl for Dagger: get and provideInstance read ParkApi from the
 * supplied provider and construct a new interactor each time. create wraps a provider, and the
 * static constructor proxy takes ParkApi directly.
 */
package com.dratavia.park.splash.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementInteractorImpl_Factory implements Factory<AdvertisementInteractorImpl>
{
    private final Provider<ParkApi> parkApiProvider;

    public AdvertisementInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
        this.parkApiProvider = parkApiProvider;
    }

    @Override
    public AdvertisementInteractorImpl get() {
        return provideInstance(parkApiProvider);
    }

    public static AdvertisementInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
        // Makes a new interactor on every call; the component wraps this factory in DoubleCheck so
        // that one instance is shared per component.
        return new AdvertisementInteractorImpl(parkApiProvider.get());
    }

    public static AdvertisementInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
        return new AdvertisementInteractorImpl_Factory(parkApiProvider);
    }

    /** Proxies {@link AdvertisementInteractorImpl#AdvertisementInteractorImpl(ParkApi)}. */
    public static AdvertisementInteractorImpl newAdvertisementInteractorImpl(ParkApi parkApi) {
        // Skips the provider and uses the given ParkApi as is.
        return new AdvertisementInteractorImpl(parkApi);
    }
}
