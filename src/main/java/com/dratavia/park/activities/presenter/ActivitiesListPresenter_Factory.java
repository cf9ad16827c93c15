/*
 * Dagger factory that builds ActivitiesListPresenter from two providers, one for the view and one
 * for the interactor. create stores both providers. Each get call goes through provideInstance,
 * which pulls a value from each provider and constructs a new presenter. Whether the same view or
 * interactor is reused therefore depends on what those providers return.
 * newActivitiesListPresenter takes ready-made objects and does not use the providers.
 */
package com.dratavia.park.activities.presenter;

import com.dratavia.park.activities.contract.ActivitiesListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesListPresenter_Factory implements Factory<ActivitiesListPresenter> {
  private final Provider<ActivitiesListContract.View> viewProvider;

  private final Provider<ActivitiesListContract.Interactor> interactorProvider;

  public ActivitiesListPresenter_Factory(
      Provider<ActivitiesListContract.View> viewProvider,
      Provider<ActivitiesListContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivitiesListPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ActivitiesListPresenter provideInstance(
      Provider<ActivitiesListContract.View> viewProvider,
      Provider<ActivitiesListContract.Interactor> interactorProvider) {
    // The view is fetched before the interactor, matching the order of the constructor's
    // arguments.
    return new ActivitiesListPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ActivitiesListPresenter_Factory create(
      Provider<ActivitiesListContract.View> viewProvider,
      Provider<ActivitiesListContract.Interactor> interactorProvider) {
    return new ActivitiesListPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ActivitiesListPresenter newActivitiesListPresenter(
      ActivitiesListContract.View view,
      ActivitiesListContract.Interactor interactor) {
    return new ActivitiesListPresenter(view, interactor);
  }
}
