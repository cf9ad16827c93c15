/*
 * Builds GrowInteractorImpl for Dagger: get() and provideInstance pull a ParkApi from the provider
 * and pass it to the injected constructor, while create wraps a provider and newGrowInteractorImpl
 * takes an already-resolved ParkApi.
 */
package com.dratavia.park.main.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowInteractorImpl_Factory implements Factory<GrowInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public GrowInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public GrowInteractorImpl get() {
    // Asks the provider again on every call, so each get() yields a newly constructed interactor.
    return provideInstance(parkApiProvider);
  }

  public static GrowInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new GrowInteractorImpl(parkApiProvider.get());
  }

  public static GrowInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new GrowInteractorImpl_Factory(parkApiProvider);
  }

  public static GrowInteractorImpl newGrowInteractorImpl(ParkApi parkApi) {
    return new GrowInteractorImpl(parkApi);
  }
}
