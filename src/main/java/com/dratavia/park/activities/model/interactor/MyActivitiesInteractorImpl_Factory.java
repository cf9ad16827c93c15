/*
 * Dagger factory that builds MyActivitiesInteractorImpl objects from a ParkApi supplied through a
 * Provider. create wraps the provider, and get goes through provideInstance, which asks the
 * provider for a ParkApi and constructs a new interactor on every call.
 * newMyActivitiesInteractorImpl skips the provider when a ParkApi is already at hand.
 */
package com.dratavia.park.activities.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyActivitiesInteractorImpl_Factory implements Factory<MyActivitiesInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public MyActivitiesInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public MyActivitiesInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static MyActivitiesInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new MyActivitiesInteractorImpl(parkApiProvider.get());
  }

  public static MyActivitiesInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new MyActivitiesInteractorImpl_Factory(parkApiProvider);
  }

  public static MyActivitiesInteractorImpl newMyActivitiesInteractorImpl(ParkApi parkApi) {
    return new MyActivitiesInteractorImpl(parkApi);
  }
}
