/*
 * Builds ProductStrategyDetailInteractorImpl for Dagger: get() reads a ParkApi from the stored
 * provider and constructs the interactor with it. create wraps a provider in this factory, and
 * newProductStrategyDetailInteractorImpl constructs the interactor from a ParkApi the caller
 * already holds.
 */
package com.dratavia.park.grow.model.iteractor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class ProductStrategyDetailInteractorImpl_Factory implements Factory<ProductStrategyDetailInteractorImpl> {
    private final Provider<ParkApi> parkApiProvider;

    public ProductStrategyDetailInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
        this.parkApiProvider = parkApiProvider;
    }

    @Override
    public ProductStrategyDetailInteractorImpl get() {
        return provideInstance(parkApiProvider);
    }

    public static ProductStrategyDetailInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
        // The provider is consulted on each call, and a new interactor results every time.
        return new ProductStrategyDetailInteractorImpl(parkApiProvider.get());
    }

    public static ProductStrategyDetailInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
        return new ProductStrategyDetailInteractorImpl_Factory(parkApiProvider);
    }

    public static ProductStrategyDetailInteractorImpl newProductStrategyDetailInteractorImpl(ParkApi parkApi) {
        return new ProductStrategyDetailInteractorImpl(parkApi);
    }
}
