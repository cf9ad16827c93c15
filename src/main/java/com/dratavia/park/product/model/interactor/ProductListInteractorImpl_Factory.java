/*
 * Supplies ProductListInteractorImpl objects to Dagger through its Factory interface and holds a
 * Provider of ParkApi. Each get() call asks the provider for an api and builds a new interactor
 * from it. The static create wraps a provider into a factory, and newProductListInteractorImpl
 * builds an interactor directly from an api the caller already has.
 */
package com.dratavia.park.product.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListInteractorImpl_Factory implements Factory<ProductListInteractorImpl> {
  private final Provider<ParkApi> mParkApiProvider;

  public ProductListInteractorImpl_Factory(Provider<ParkApi> mParkApiProvider) {
    this.mParkApiProvider = mParkApiProvider;
  }

  @Override
  public ProductListInteractorImpl get() {
    return provideInstance(mParkApiProvider);
  }

  public static ProductListInteractorImpl provideInstance(Provider<ParkApi> mParkApiProvider) {
    return new ProductListInteractorImpl(mParkApiProvider.get());
  }

  public static ProductListInteractorImpl_Factory create(Provider<ParkApi> mParkApiProvider) {
    return new ProductListInteractorImpl_Factory(mParkApiProvider);
  }

  public static ProductListInteractorImpl newProductListInteractorImpl(ParkApi aParentApi) {
    return new ProductListInteractorImpl(aParentApi);
  }
}
