/*
 * Creates BookingInteractorImpl instances for injection by asking the StoreBookingApi provider for
 * an API object and passing it to the injected constructor. The get method delegates to
 * provideInstance; create wraps a provider in a new factory, and newBookingInteractorImpl builds
 * an instance from an API object already at hand.
 */
package com.dratavia.park.store.model.interactor;

import com.dratavia.park.retrofit.api.StoreBookingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingInteractorImpl_Factory implements Factory<BookingInteractorImpl> {
  private final Provider<StoreBookingApi> storeBookingApiProvider;

  public BookingInteractorImpl_Factory(Provider<StoreBookingApi> storeBookingApiProvider) {
    this.storeBookingApiProvider = storeBookingApiProvider;
  }

  @Override
  public BookingInteractorImpl get() {
    return provideInstance(storeBookingApiProvider);
  }

  public static BookingInteractorImpl provideInstance(Provider<StoreBookingApi> storeBookingApiProvider) {
    // A new interactor and a fresh provider lookup on every call; this factory holds no instance.
    return new BookingInteractorImpl(storeBookingApiProvider.get());
  }

  public static BookingInteractorImpl_Factory create(Provider<StoreBookingApi> storeBookingApiProvider) {
    return new BookingInteractorImpl_Factory(storeBookingApiProvider);
  }

  /**
   * Skips the provider entirely, so the caller must supply the API object itself.
   */
  public static BookingInteractorImpl newBookingInteractorImpl(StoreBookingApi storeBookingApi) {
    return new BookingInteractorImpl(storeBookingApi);
  }
}
