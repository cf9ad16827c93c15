/*
 * Dagger factory that builds ProductCardDetailInteractorImpl from a StoreApi provider. get() asks
 * the provider for a StoreApi and constructs a new interactor on every call. create() wraps a
 * provider for use by a component, and newProductCardDetailInteractorImpl() constructs an
 * interactor directly from a StoreApi that is already resolved.
 */
package com.dratavia.park.product.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCardDetailInteractorImpl_Factory implements Factory<ProductCardDetailInteractorImpl> {
    private final Provider<StoreApi> storeApiProvider;

    public ProductCardDetailInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {
        this.storeApiProvider = storeApiProvider;
    }

    @Override
    public ProductCardDetailInteractorImpl get() {
        return provideInstance(storeApiProvider);
    }

    public static ProductCardDetailInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {
        // No caching happens here; each call returns a separate interactor.
        return new ProductCardDetailInteractorImpl(storeApiProvider.get());
    }

    public static ProductCardDetailInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {
        return new ProductCardDetailInteractorImpl_Factory(storeApiProvider);
    }

    public static ProductCardDetailInteractorImpl newProductCardDetailInteractorImpl(StoreApi storeApi) {
        return new ProductCardDetailInteractorImpl(storeApi);
    }
}
