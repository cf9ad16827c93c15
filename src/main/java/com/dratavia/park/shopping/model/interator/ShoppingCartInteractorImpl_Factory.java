/*
 * Dagger factory for ShoppingCartInteractorImpl. get() delegates to provideInstance, which
 * resolves the ParkApi Provider and constructs a new interactor on every call. create wraps a
 * Provider in a factory, and newShoppingCartInteractorImpl builds the interactor from a ParkApi
 * that is already resolved.
 */
package com.dratavia.park.shopping.model.interator;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartInteractorImpl_Factory implements Factory<ShoppingCartInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public ShoppingCartInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public ShoppingCartInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static ShoppingCartInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new ShoppingCartInteractorImpl(parkApiProvider.get());
  }

  public static ShoppingCartInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new ShoppingCartInteractorImpl_Factory(parkApiProvider);
  }

  public static ShoppingCartInteractorImpl newShoppingCartInteractorImpl(ParkApi parkApi) {
    return new ShoppingCartInteractorImpl(parkApi);
  }
}
