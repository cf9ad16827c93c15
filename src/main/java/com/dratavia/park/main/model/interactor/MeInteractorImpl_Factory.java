/*
 * Builds MeInteractorImpl for Dagger from a ParkApi provider and a StoreApi provider: get() goes
 * through provideInstance, which resolves both and calls the injected constructor, create wraps
 * the providers, and newMeInteractorImpl takes resolved instances.
 */
package com.dratavia.park.main.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeInteractorImpl_Factory implements Factory<MeInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  private final Provider<StoreApi> storeApiProvider;

  public MeInteractorImpl_Factory(
      Provider<ParkApi> parkApiProvider, Provider<StoreApi> storeApiProvider) {
    this.parkApiProvider = parkApiProvider;
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public MeInteractorImpl get() {
    // Resolves both providers on every call, so each get() returns a newly constructed interactor.
    return provideInstance(parkApiProvider, storeApiProvider);
  }

  public static MeInteractorImpl provideInstance(
      Provider<ParkApi> parkApiProvider, Provider<StoreApi> storeApiProvider) {
    return new MeInteractorImpl(parkApiProvider.get(), storeApiProvider.get());
  }

  public static MeInteractorImpl_Factory create(
      Provider<ParkApi> parkApiProvider, Provider<StoreApi> storeApiProvider) {
    return new MeInteractorImpl_Factory(parkApiProvider, storeApiProvider);
  }

  public static MeInteractorImpl newMeInteractorImpl(ParkApi parkApi, StoreApi storeApi) {
    return new MeInteractorImpl(parkApi, storeApi);
  }
}
