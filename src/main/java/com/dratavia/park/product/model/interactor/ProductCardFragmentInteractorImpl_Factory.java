/*
 * Dagger factory for ProductCardFragmentInteractorImpl, which needs both a StoreApi and a ParkApi.
 * get() resolves the two providers, StoreApi first, and passes them to the constructor in that
 * order, producing a new interactor per call. create() wraps the providers for a component, and
 * newProductCardFragmentInteractorImpl() builds from instances already at hand.
 */
package com.dratavia.park.product.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCardFragmentInteractorImpl_Factory implements Factory<ProductCardFragmentInteractorImpl> {
    private final Provider<StoreApi> storeApiProvider;
    private final Provider<ParkApi> mParkApiProvider;

    public ProductCardFragmentInteractorImpl_Factory(Provider<StoreApi> storeApiProvider, Provider<ParkApi> mParkApiProvider) {
        this.storeApiProvider = storeApiProvider;
        this.mParkApiProvider = mParkApiProvider;
    }

    @Override
    public ProductCardFragmentInteractorImpl get() {
        return provideInstance(storeApiProvider, mParkApiProvider);
    }

    public static ProductCardFragmentInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider, Provider<ParkApi> mParkApiProvider) {
        // The argument order matches the constructor, StoreApi then ParkApi. Both providers are
        // queried on each call.
        return new ProductCardFragmentInteractorImpl(storeApiProvider.get(), mParkApiProvider.get());
    }

    public static ProductCardFragmentInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider, Provider<ParkApi> mParkApiProvider) {
        return new ProductCardFragmentInteractorImpl_Factory(storeApiProvider, mParkApiProvider);
    }

    public static ProductCardFragmentInteractorImpl newProductCardFragmentInteractorImpl(StoreApi storeApi, ParkApi parkApi) {
        return new ProductCardFragmentInteractorImpl(storeApi, parkApi);
    }
}
