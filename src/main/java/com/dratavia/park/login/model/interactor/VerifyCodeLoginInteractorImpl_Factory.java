/*
 * Dagger Factory for VerifyCodeLoginInteractorImpl. get() delegates to provideInstance, which
 * reads a ParkApi from the stored Provider at call time and constructs a new interactor, so no
 * instance is kept between calls. create wraps a Provider in a factory, and
 * newVerifyCodeLoginInteractorImpl builds from a ParkApi already in hand.
 */
package com.dratavia.park.login.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodeLoginInteractorImpl_Factory implements Factory<VerifyCodeLoginInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public VerifyCodeLoginInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public VerifyCodeLoginInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static VerifyCodeLoginInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new VerifyCodeLoginInteractorImpl(parkApiProvider.get());
  }

  public static VerifyCodeLoginInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new VerifyCodeLoginInteractorImpl_Factory(parkApiProvider);
  }

  public static VerifyCodeLoginInteractorImpl newVerifyCodeLoginInteractorImpl(ParkApi parkApi) {
    return new VerifyCodeLoginInteractorImpl(parkApi);
  }
}
