/*
 * Builds ActivitiesDetailInteractorImpl instances: get and provideInstance take a ParkApi from the
 * supplied provider and pass it to the constructor, while newActivitiesDetailInteractorImpl
 * accepts a ParkApi directly.
 */
package com.dratavia.park.activities.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesDetailInteractorImpl_Factory implements Factory<ActivitiesDetailInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public ActivitiesDetailInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public ActivitiesDetailInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static ActivitiesDetailInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    // A new interactor is constructed on every call; any sharing of one instance has to come from
    // outside this factory.
    return new ActivitiesDetailInteractorImpl(parkApiProvider.get());
  }

  public static ActivitiesDetailInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new ActivitiesDetailInteractorImpl_Factory(parkApiProvider);
  }

  public static ActivitiesDetailInteractorImpl newActivitiesDetailInteractorImpl(ParkApi parkApi) {
    return new ActivitiesDetailInteractorImpl(parkApi);
  }
}
