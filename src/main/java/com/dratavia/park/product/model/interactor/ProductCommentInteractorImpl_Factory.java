/*
 * Dagger factory for ProductCommentInteractorImpl. get() fetches a StoreApi from the provider and
 * constructs a new interactor on each call. create() wraps the provider for a component, and
 * newProductCommentInteractorImpl() builds from a StoreApi that is already resolved.
 */
package com.dratavia.park.product.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCommentInteractorImpl_Factory implements Factory<ProductCommentInteractorImpl> {
    private final Provider<StoreApi> storeApiProvider;

    public ProductCommentInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {
        this.storeApiProvider = storeApiProvider;
    }

    @Override
    public ProductCommentInteractorImpl get() {
        return provideInstance(storeApiProvider);
    }

    public static ProductCommentInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {
        // The provider is queried anew each time, and nothing is cached in the factory.
        return new ProductCommentInteractorImpl(storeApiProvider.get());
    }

    public static ProductCommentInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {
        return new ProductCommentInteractorImpl_Factory(storeApiProvider);
    }

    public static ProductCommentInteractorImpl newProductCommentInteractorImpl(StoreApi storeApi) {
        return new ProductCommentInteractorImpl(storeApi);
    }
}
