/*
 * Builds ShoppingInteractorImpl for Dagger from a StoreApi provider and a ParkApi provider; get()
 * delegates to provideInstance, which resolves both and calls the injected constructor, create
 * wraps the providers, and newShoppingInteractorImpl accepts resolved instances.
 */
package com.dratavia.park.main.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingInteractorImpl_Factory implements Factory<ShoppingInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  private final Provider<ParkApi> parkApiProvider;

  public ShoppingInteractorImpl_Factory(
      Provider<StoreApi> storeApiProvider, Provider<ParkApi> parkApiProvider) {
    this.storeApiProvider = storeApiProvider;
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public ShoppingInteractorImpl get() {
    // Resolves both providers each time, so every get() returns a separate interactor.
    return provideInstance(storeApiProvider, parkApiProvider);
  }

  public static ShoppingInteractorImpl provideInstance(
      Provider<StoreApi> storeApiProvider, Provider<ParkApi> parkApiProvider) {
    // Arguments follow the constructor's order, StoreApi then ParkApi.
    return new ShoppingInteractorImpl(storeApiProvider.get(), parkApiProvider.get());
  }

  public static ShoppingInteractorImpl_Factory create(
      Provider<StoreApi> storeApiProvider, Provider<ParkApi> parkApiProvider) {
    return new ShoppingInteractorImpl_Factory(storeApiProvider, parkApiProvider);
  }

  public static ShoppingInteractorImpl newShoppingInteractorImpl(StoreApi storeApi, ParkApi parkApi) {
    return new ShoppingInteractorImpl(storeApi, parkApi);
  }
}
