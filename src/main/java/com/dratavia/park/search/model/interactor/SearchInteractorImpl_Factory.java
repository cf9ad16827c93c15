/*
 * Builds SearchInteractorImpl for dependency injection, taking ParkApi from a Provider whenever an
 * instance is requested.
 */
package com.dratavia.park.search.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInteractorImpl_Factory implements Factory<SearchInteractorImpl> {
    private final Provider<ParkApi> parkApiProvider;

    public SearchInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
        this.parkApiProvider = parkApiProvider;
    }

    @Override
    public SearchInteractorImpl get() {
        // Delegates to provideInstance, so every call builds a new interactor with whatever
        // parkApiProvider.get() returns at that moment.
        return provideInstance(parkApiProvider);
    }

    public static SearchInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
        return new SearchInteractorImpl(parkApiProvider.get());
    }

    public static SearchInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
        return new SearchInteractorImpl_Factory(parkApiProvider);
    }

    /**
     * Takes a ready ParkApi directly and does not go through a Provider.
     */
    public static SearchInteractorImpl newSearchInteractorImpl(ParkApi parkApi) {
        return new SearchInteractorImpl(parkApi);
    }
}
