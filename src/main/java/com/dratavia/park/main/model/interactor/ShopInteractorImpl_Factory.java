/*
 * Builds ShopInteractorImpl for Dagger from a StoreApi provider and a ParkApi provider; get()
 * delegates to provideInstance, create wraps the providers, and newShopInteractorImpl takes
 * resolved instances.
 */
package com.dratavia.park.main.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopInteractorImpl_Factory implements Factory<ShopInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  private final Provider<ParkApi> parkApiProvider;

  public ShopInteractorImpl_Factory(
      Provider<StoreApi> storeApiProvider, Provider<ParkApi> parkApiProvider) {
    this.storeApiProvider = storeApiProvider;
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public ShopInteractorImpl get() {
    // Each call resolves both providers and builds a new interactor.
    return provideInstance(storeApiProvider, parkApiProvider);
  }

  public static ShopInteractorImpl provideInstance(
      Provider<StoreApi> storeApiProvider, Provider<ParkApi> parkApiProvider) {
    // StoreApi comes first here because the constructor declares it first, the reverse of
    // MeInteractorImpl.
    return new ShopInteractorImpl(storeApiProvider.get(), parkApiProvider.get());
  }

  public static ShopInteractorImpl_Factory create(
      Provider<StoreApi> storeApiProvider, Provider<ParkApi> parkApiProvider) {
    return new ShopInteractorImpl_Factory(storeApiProvider, parkApiProvider);
  }

  public static ShopInteractorImpl newShopInteractorImpl(StoreApi storeApi, ParkApi parkApi) {
    return new ShopInteractorImpl(storeApi, parkApi);
  }
}
