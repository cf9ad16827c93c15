/*
 * Builds CourseSignUpInteractorImpl instances: get and provideInstance obtain a ParkApi from the
 * supplied provider and pass it to the constructor, while newCourseSignUpInteractorImpl takes a
 * ParkApi directly.
 */
package com.dratavia.park.activities.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseSignUpInteractorImpl_Factory implements Factory<CourseSignUpInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public CourseSignUpInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public CourseSignUpInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static CourseSignUpInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    // Every call constructs a separate interactor; sharing one has to be arranged outside this
    // factory.
    return new CourseSignUpInteractorImpl(parkApiProvider.get());
  }

  public static CourseSignUpInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new CourseSignUpInteractorImpl_Factory(parkApiProvider);
  }

  public static CourseSignUpInteractorImpl newCourseSignUpInteractorImpl(ParkApi parkApi) {
    return new CourseSignUpInteractorImpl(parkApi);
  }
}
