/*
 * Creates BookingSuccessInteractorImpl instances for injection by asking the StoreApi provider for
 * an API object and passing it to the injected constructor. The get method delegates to
 * provideInstance; create wraps a provider in a new factory, and newBookingSuccessInteractorImpl
 * builds an instance from an API object the caller already holds.
 */
package com.dratavia.park.store.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingSuccessInteractorImpl_Factory implements Factory<BookingSuccessInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public BookingSuccessInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public BookingSuccessInteractorImpl get() {
    return provideInstance(storeApiProvider);
  }

  public static BookingSuccessInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {
    // Each call constructs a new interactor and asks the provider again; nothing is cached here.
    return new BookingSuccessInteractorImpl(storeApiProvider.get());
  }

  public static BookingSuccessInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {
    return new BookingSuccessInteractorImpl_Factory(storeApiProvider);
  }

  /**
   * Bypasses the provider, so the caller supplies the StoreApi directly.
   */
  public static BookingSuccessInteractorImpl newBookingSuccessInteractorImpl(StoreApi storeApi) {
    return new BookingSuccessInteractorImpl(storeApi);
  }
}
