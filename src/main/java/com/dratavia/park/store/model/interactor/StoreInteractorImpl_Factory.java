/*
 * Creates StoreInteractorImpl instances for injection by asking the StoreBookingApi provider for
 * an API object and passing it to the injected constructor. The get method delegates to
 * provideInstance; create wraps a provider in a new factory, and newStoreInteractorImpl builds an
 * instance from an API object the caller already has.
 */
package com.dratavia.park.store.model.interactor;

import com.dratavia.park.retrofit.api.StoreBookingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreInteractorImpl_Factory implements Factory<StoreInteractorImpl> {
  private final Provider<StoreBookingApi> storeBookingApiProvider;

  public StoreInteractorImpl_Factory(Provider<StoreBookingApi> storeBookingApiProvider) {
    this.storeBookingApiProvider = storeBookingApiProvider;
  }

  @Override
  public StoreInteractorImpl get() {
    return provideInstance(storeBookingApiProvider);
  }

  public static StoreInteractorImpl provideInstance(Provider<StoreBookingApi> storeBookingApiProvider) {
    // A new interactor and a new provider lookup on every call; this factory stores neither.
    return new StoreInteractorImpl(storeBookingApiProvider.get());
  }

  public static StoreInteractorImpl_Factory create(Provider<StoreBookingApi> storeBookingApiProvider) {
    return new StoreInteractorImpl_Factory(storeBookingApiProvider);
  }

  /**
   * Does not use the provider, so the caller must pass in the StoreBookingApi itself.
   */
  public static StoreInteractorImpl newStoreInteractorImpl(StoreBookingApi storeBookingApi) {
    return new StoreInteractorImpl(storeBookingApi);
  }
}
