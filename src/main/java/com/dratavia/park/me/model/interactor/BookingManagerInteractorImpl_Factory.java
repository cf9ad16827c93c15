/*
 * Dagger factory for BookingManagerInteractorImpl, depending on a StoreBookingApi provider. get()
 * calls provideInstance, which takes a StoreBookingApi from the provider and builds a new
 * interactor on each call. create() wraps a provider, and newBookingManagerInteractorImpl skips
 * the provider and uses the StoreBookingApi it is given.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.StoreBookingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingManagerInteractorImpl_Factory implements Factory<BookingManagerInteractorImpl> {
  private final Provider<StoreBookingApi> storeBookingApiProvider;

  public BookingManagerInteractorImpl_Factory(
      Provider<StoreBookingApi> storeBookingApiProvider) {
    this.storeBookingApiProvider = storeBookingApiProvider;
  }

  @Override
  public BookingManagerInteractorImpl get() {
    return provideInstance(storeBookingApiProvider);
  }

  public static BookingManagerInteractorImpl provideInstance(
      Provider<StoreBookingApi> storeBookingApiProvider) {
    return new BookingManagerInteractorImpl(storeBookingApiProvider.get());
  }

  public static BookingManagerInteractorImpl_Factory create(
      Provider<StoreBookingApi> storeBookingApiProvider) {
    return new BookingManagerInteractorImpl_Factory(storeBookingApiProvider);
  }

  public static BookingManagerInteractorImpl newBookingManagerInteractorImpl(
      StoreBookingApi storeBookingApi) {
    return new BookingManagerInteractorImpl(storeBookingApi);
  }
}
