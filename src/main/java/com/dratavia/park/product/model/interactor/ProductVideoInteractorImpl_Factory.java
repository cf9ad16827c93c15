/*
 * Supplies ProductVideoInteractorImpl objects to Dagger through its Factory interface, in the same
 * way as the product-list factory. get() delegates to provideInstance, which takes a ParkApi from
 * the stored provider on every call and constructs a new interactor. create starts from a
 * provider, and newProductVideoInteractorImpl starts from an api object.
 */
package com.dratavia.park.product.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductVideoInteractorImpl_Factory
    implements Factory<ProductVideoInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public ProductVideoInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public ProductVideoInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static ProductVideoInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new ProductVideoInteractorImpl(parkApiProvider.get());
  }

  public static ProductVideoInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new ProductVideoInteractorImpl_Factory(parkApiProvider);
  }

  public static ProductVideoInteractorImpl newProductVideoInteractorImpl(ParkApi parkApi) {
    return new ProductVideoInteractorImpl(parkApi);
  }
}
