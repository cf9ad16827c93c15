/*
 * Dagger factory that builds ActivitiesSignUpPresenter from two providers, one for the view and
 * one for the interactor. create stores both providers. Each get call goes through
 * provideInstance, which pulls a value from each provider and constructs a new presenter. Whether
 * the same view or interactor is reused therefore depends on what those providers return.
 * newActivitiesSignUpPresenter takes ready-made objects and does not use the providers.
 */
package com.dratavia.park.activities.presenter;

import com.dratavia.park.activities.contract.ActivitiesSignUpContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesSignUpPresenter_Factory implements Factory<ActivitiesSignUpPresenter> {
  private final Provider<ActivitiesSignUpContract.View> viewProvider;

  private final Provider<ActivitiesSignUpContract.Interactor> interactorProvider;

  public ActivitiesSignUpPresenter_Factory(
      Provider<ActivitiesSignUpContract.View> viewProvider,
      Provider<ActivitiesSignUpContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivitiesSignUpPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ActivitiesSignUpPresenter provideInstance(
      Provider<ActivitiesSignUpContract.View> viewProvider,
      Provider<ActivitiesSignUpContract.Interactor> interactorProvider) {
    // The view is fetched before the interactor, matching the order of the constructor's
    // arguments.
    return new ActivitiesSignUpPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ActivitiesSignUpPresenter_Factory create(
      Provider<ActivitiesSignUpContract.View> viewProvider,
      Provider<ActivitiesSignUpContract.Interactor> interactorProvider) {
    return new ActivitiesSignUpPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ActivitiesSignUpPresenter newActivitiesSignUpPresenter(
      ActivitiesSignUpContract.View view,
      ActivitiesSignUpContract.Interactor interactor) {
    return new ActivitiesSignUpPresenter(view, interactor);
  }
}
