/*
 * Dagger factory for ProductCatalogueInteractorImpl. get() fetches a ParkApi from the provider and
 * constructs a new interactor on each call. create() binds the provider once for a component, and
 * newProductCatalogueInteractorImpl() builds directly from a ParkApi instance.
 */
package com.dratavia.park.product.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCatalogueInteractorImpl_Factory implements Factory<ProductCatalogueInteractorImpl> {
    private final Provider<ParkApi> mParkApiProvider;

    public ProductCatalogueInteractorImpl_Factory(Provider<ParkApi> mParkApiProvider) {
        this.mParkApiProvider = mParkApiProvider;
    }

    @Override
    public ProductCatalogueInteractorImpl get() {
        return provideInstance(mParkApiProvider);
    }

    public static ProductCatalogueInteractorImpl provideInstance(Provider<ParkApi> mParkApiProvider) {
        // No caching happens here; each call yields a separate interactor.
        return new ProductCatalogueInteractorImpl(mParkApiProvider.get());
    }

    public static ProductCatalogueInteractorImpl_Factory create(Provider<ParkApi> mParkApiProvider) {
        return new ProductCatalogueInteractorImpl_Factory(mParkApiProvider);
    }

    public static ProductCatalogueInteractorImpl newProductCatalogueInteractorImpl(ParkApi parkApi) {
        return new ProductCatalogueInteractorImpl(parkApi);
    }
}
