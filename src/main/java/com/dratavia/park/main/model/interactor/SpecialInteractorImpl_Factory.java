/*
 * Builds SpecialInteractorImpl instances for Dagger. Each get() call draws a ParkApi from the held
 * provider. The static helpers create the factory, or build the interactor directly when a ParkApi
 * is already at hand.
 */
package com.dratavia.park.main.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialInteractorImpl_Factory implements Factory<SpecialInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public SpecialInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override 
  public SpecialInteractorImpl get() {  
    // Every call builds a new interactor, because nothing here caches the result.
    return provideInstance(parkApiProvider);
  }

  public static SpecialInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new SpecialInteractorImpl(parkApiProvider.get());
  }

  public static SpecialInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new SpecialInteractorImpl_Factory(parkApiProvider);
  }

  public static SpecialInteractorImpl newSpecialInteractorImpl(ParkApi parkApi) {
    return new SpecialInteractorImpl(parkApi);
  }
}
