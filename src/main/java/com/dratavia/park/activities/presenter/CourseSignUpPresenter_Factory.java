/*
 * Dagger Factory that builds CourseSignUpPresenter from a view provider and an interactor
 * provider. get asks both providers again and constructs a new presenter on every call, with no
 * caching. create wraps the two providers in a factory, and newCourseSignUpPresenter builds a
 * presenter directly from a view and an interactor that are already in hand.
 */
package com.dratavia.park.activities.presenter;

import com.dratavia.park.activities.contract.CourseSignUpContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseSignUpPresenter_Factory implements Factory<CourseSignUpPresenter> {
  private final Provider<CourseSignUpContract.View> viewProvider;
  private final Provider<CourseSignUpContract.Interactor> interactorProvider;

  public CourseSignUpPresenter_Factory(
      Provider<CourseSignUpContract.View> viewProvider,
      Provider<CourseSignUpContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CourseSignUpPresenter get() {
    // Delegates to the static provideInstance, so instance calls and static callers share one
    // construction path.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static CourseSignUpPresenter provideInstance(
      Provider<CourseSignUpContract.View> viewProvider,
      Provider<CourseSignUpContract.Interactor> interactorProvider) {
    // The view provider is queried before the interactor provider, matching the constructor's
    // argument order.
    return new CourseSignUpPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static CourseSignUpPresenter_Factory create(
      Provider<CourseSignUpContract.View> viewProvider,
      Provider<CourseSignUpContract.Interactor> interactorProvider) {
    return new CourseSignUpPresenter_Factory(viewProvider, interactorProvider);
  }

  public static CourseSignUpPresenter newCourseSignUpPresenter(
      CourseSignUpContract.View view, CourseSignUpContract.Interactor interactor) {
    return new CourseSignUpPresenter(view, interactor);
  }
}
