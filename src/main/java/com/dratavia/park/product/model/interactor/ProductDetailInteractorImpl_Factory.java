/*
 * Dagger factory for ProductDetailInteractorImpl, combining a StoreApi provider and a ParkApi
 * provider. get() asks both providers for instances, StoreApi first, and constructs a new
 * interactor per call. create() stores the providers for a component to use, and
 * newProductDetailInteractorImpl() takes APIs that are already resolved.
 */
package com.dratavia.park.product.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailInteractorImpl_Factory implements Factory<ProductDetailInteractorImpl> {
    private final Provider<StoreApi> storeApiProvider;
    private final Provider<ParkApi> parkApiProvider;

    public ProductDetailInteractorImpl_Factory(Provider<StoreApi> storeApiProvider, Provider<ParkApi> parkApiProvider) {
        this.storeApiProvider = storeApiProvider;
        this.parkApiProvider = parkApiProvider;
    }

    @Override
    public ProductDetailInteractorImpl get() {
        return provideInstance(storeApiProvider, parkApiProvider);
    }

    public static ProductDetailInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider, Provider<ParkApi> parkApiProvider) {
        // The order matches the constructor, StoreApi then ParkApi. Because the two types differ,
        // swapping the arguments would not compile.
        return new ProductDetailInteractorImpl(storeApiProvider.get(), parkApiProvider.get());
    }

    public static ProductDetailInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider, Provider<ParkApi> parkApiProvider) {
        return new ProductDetailInteractorImpl_Factory(storeApiProvider, parkApiProvider);
    }

    public static ProductDetailInteractorImpl newProductDetailInteractorImpl(StoreApi storeApi, ParkApi parkApi) {
        return new ProductDetailInteractorImpl(storeApi, parkApi);
    }
}
