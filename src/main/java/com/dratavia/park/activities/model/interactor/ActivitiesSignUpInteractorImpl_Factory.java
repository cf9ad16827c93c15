/*
 * Builds ActivitiesSignUpInteractorImpl instances: get and provideInstance ask the supplied
 * provider for a ParkApi and pass it to the constructor, while newActivitiesSignUpInteractorImpl
 * takes a ParkApi directly.
 */
package com.dratavia.park.activities.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesSignUpInteractorImpl_Factory implements Factory<ActivitiesSignUpInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public ActivitiesSignUpInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public ActivitiesSignUpInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static ActivitiesSignUpInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    // A new interactor is made on every call; keeping a single instance has to be handled outside
    // this factory.
    return new ActivitiesSignUpInteractorImpl(parkApiProvider.get());
  }

  public static ActivitiesSignUpInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new ActivitiesSignUpInteractorImpl_Factory(parkApiProvider);
  }

  public static ActivitiesSignUpInteractorImpl newActivitiesSignUpInteractorImpl(ParkApi parkApi) {
    return new ActivitiesSignUpInteractorImpl(parkApi);
  }
}
