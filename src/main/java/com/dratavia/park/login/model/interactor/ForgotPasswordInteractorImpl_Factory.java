/*
 * Dagger Factory that builds ForgotPasswordInteractorImpl from a Provider of ParkApi. get()
 * delegates to provideInstance, which reads a ParkApi from the provider at that moment and passes
 * it to the constructor, so every get() returns a new instance. Any reuse across calls is left to
 * the component that uses this factory.
 */
package com.dratavia.park.login.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordInteractorImpl_Factory implements Factory<ForgotPasswordInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public ForgotPasswordInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public ForgotPasswordInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static ForgotPasswordInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new ForgotPasswordInteractorImpl(parkApiProvider.get());
  }

  public static ForgotPasswordInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new ForgotPasswordInteractorImpl_Factory(parkApiProvider);
  }

  /**
   * Builds directly from a ParkApi already in hand, so no provider is needed.
   */
  public static ForgotPasswordInteractorImpl newForgotPasswordInteractorImpl(ParkApi parkApi) {
    return new ForgotPasswordInteractorImpl(parkApi);
  }
}
