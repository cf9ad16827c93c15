/*
 * Dagger factory that builds SignUpConfirmInteractorImpl objects from a ParkApi supplied through a
 * Provider. create wraps the provider, and get goes through provideInstance, which asks the
 * provider for a ParkApi and constructs a new interactor on every call.
 * newSignUpConfirmInteractorImpl skips the provider when a ParkApi is already at hand.
 */
package com.dratavia.park.activities.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpConfirmInteractorImpl_Factory implements Factory<SignUpConfirmInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public SignUpConfirmInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public SignUpConfirmInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static SignUpConfirmInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new SignUpConfirmInteractorImpl(parkApiProvider.get());
  }

  public static SignUpConfirmInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new SignUpConfirmInteractorImpl_Factory(parkApiProvider);
  }

  public static SignUpConfirmInteractorImpl newSignUpConfirmInteractorImpl(ParkApi parkApi) {
    return new SignUpConfirmInteractorImpl(parkApi);
  }
}
