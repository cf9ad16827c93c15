/*
 * Dagger Factory for LoginInteractorImpl. get() and provideInstance fetch a ParkApi from the
 * stored Provider and construct a new interactor on each call. create wraps a Provider in a
 * factory, and newLoginInteractorImpl constructs from a ParkApi already in hand.
 */
package com.dratavia.park.login.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractorImpl_Factory implements Factory<LoginInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public LoginInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public LoginInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static LoginInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new LoginInteractorImpl(parkApiProvider.get());
  }

  public static LoginInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new LoginInteractorImpl_Factory(parkApiProvider);
  }

  public static LoginInteractorImpl newLoginInteractorImpl(ParkApi parkApi) {
    return new LoginInteractorImpl(parkApi);
  }
}
