/*
 * Dagger Factory for SignInFragmentInteractorImpl. get() routes to provideInstance, which calls
 * get() on the ParkApi Provider and passes the result to the constructor, so every call yields a
 * new interactor. create wraps a Provider in this factory, and newSignInFragmentInteractorImpl
 * builds from a ParkApi without any provider.
 */
package com.dratavia.park.login.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInFragmentInteractorImpl_Factory implements Factory<SignInFragmentInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public SignInFragmentInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public SignInFragmentInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static SignInFragmentInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new SignInFragmentInteractorImpl(parkApiProvider.get());
  }

  public static SignInFragmentInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new SignInFragmentInteractorImpl_Factory(parkApiProvider);
  }

  public static SignInFragmentInteractorImpl newSignInFragmentInteractorImpl(ParkApi parkApi) {
    return new SignInFragmentInteractorImpl(parkApi);
  }
}
