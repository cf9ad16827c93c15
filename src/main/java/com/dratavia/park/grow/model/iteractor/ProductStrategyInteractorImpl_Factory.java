/*
 * Builds ProductStrategyInteractorImpl for Dagger by constructing it with the ParkApi its provider
 * returns. The static helpers either wrap a provider in this factory or skip the provider and take
 * a ParkApi directly.
 */
package com.dratavia.park.grow.model.iteractor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class ProductStrategyInteractorImpl_Factory implements Factory<ProductStrategyInteractorImpl> {
    private final Provider<ParkApi> parkApiProvider;

    public ProductStrategyInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
        this.parkApiProvider = parkApiProvider;
    }

    @Override
    public ProductStrategyInteractorImpl get() {
        return provideInstance(parkApiProvider);
    }

    public static ProductStrategyInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
        // The provider is read again on each call, so every get() yields a new interactor.
        return new ProductStrategyInteractorImpl(parkApiProvider.get());
    }

    public static ProductStrategyInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
        return new ProductStrategyInteractorImpl_Factory(parkApiProvider);
    }

    public static ProductStrategyInteractorImpl newProductStrategyInteractorImpl(ParkApi parkApi) {
        return new ProductStrategyInteractorImpl(parkApi);
    }
}
