/*
 * Builds ActivitiesListInteractorImpl instances: get and provideInstance fetch a ParkApi from the
 * supplied provider and pass it to the constructor, while newActivitiesListInteractorImpl takes a
 * ParkApi the caller already has.
 */
package com.dratavia.park.activities.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesListInteractorImpl_Factory implements Factory<ActivitiesListInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public ActivitiesListInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public ActivitiesListInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static ActivitiesListInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    // Each call constructs a fresh interactor; reusing one instance is up to whatever holds this
    // factory.
    return new ActivitiesListInteractorImpl(parkApiProvider.get());
  }

  public static ActivitiesListInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new ActivitiesListInteractorImpl_Factory(parkApiProvider);
  }

  public static ActivitiesListInteractorImpl newActivitiesListInteractorImpl(ParkApi parkApi) {
    return new ActivitiesListInteractorImpl(parkApi);
  }
}
