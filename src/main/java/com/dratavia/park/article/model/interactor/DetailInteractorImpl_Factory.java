/*
 * Builds DetailInteractorImpl instances for a Dagger object graph. get() resolves a ParkApi from
 * the injected provider and constructs the interactor with it. create() makes the factory, and
 * newDetailInteractorImpl constructs directly from an existing ParkApi.
 */
package com.dratavia.park.article.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailInteractorImpl_Factory implements Factory<DetailInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public DetailInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public DetailInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static DetailInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new DetailInteractorImpl(parkApiProvider.get());
  }

  public static DetailInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new DetailInteractorImpl_Factory(parkApiProvider);
  }

  public static DetailInteractorImpl newDetailInteractorImpl(ParkApi parkApi) {
    return new DetailInteractorImpl(parkApi);
  }
}
