/*
 * Dagger Factory that supplies RegisterInteractorImpl. The stored Provider of ParkApi is read only
 * when get or provideInstance runs, so ParkApi is resolved lazily and a new interactor is built on
 * each call. create and newRegisterInteractorImpl are static entry points that take a Provider or
 * a ready ParkApi.
 */
package com.dratavia.park.login.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterInteractorImpl_Factory implements Factory<RegisterInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public RegisterInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public RegisterInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static RegisterInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new RegisterInteractorImpl(parkApiProvider.get());
  }

  public static RegisterInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new RegisterInteractorImpl_Factory(parkApiProvider);
  }

  public static RegisterInteractorImpl newRegisterInteractorImpl(ParkApi parkApi) {
    return new RegisterInteractorImpl(parkApi);
  }
}
