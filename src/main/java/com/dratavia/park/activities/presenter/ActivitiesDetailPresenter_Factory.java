/*
 * Dagger factory that builds ActivitiesDetailPresenter from two providers, one for the view and
 * one for the interactor. create stores both providers. Each get call goes through
 * provideInstance, which pulls a value from each provider and constructs a new presenter. Whether
 * the same view or interactor is reused therefore depends on what those providers return.
 * newActivitiesDetailPresenter takes ready-made objects and does not use the providers.
 */
package com.dratavia.park.activities.presenter;

import com.dratavia.park.activities.contract.ActivitiesDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesDetailPresenter_Factory implements Factory<ActivitiesDetailPresenter> {
  private final Provider<ActivitiesDetailContract.View> viewProvider;

  private final Provider<ActivitiesDetailContract.Interactor> interactorProvider;

  public ActivitiesDetailPresenter_Factory(
      Provider<ActivitiesDetailContract.View> viewProvider,
      Provider<ActivitiesDetailContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivitiesDetailPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ActivitiesDetailPresenter provideInstance(
      Provider<ActivitiesDetailContract.View> viewProvider,
      Provider<ActivitiesDetailContract.Interactor> interactorProvider) {
    // The view is fetched before the interactor, matching the order of the constructor's
    // arguments.
    return new ActivitiesDetailPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ActivitiesDetailPresenter_Factory create(
      Provider<ActivitiesDetailContract.View> viewProvider,
      Provider<ActivitiesDetailContract.Interactor> interactorProvider) {
    return new ActivitiesDetailPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ActivitiesDetailPresenter newActivitiesDetailPresenter(
      ActivitiesDetailContract.View view,
      ActivitiesDetailContract.Interactor interactor) {
    return new ActivitiesDetailPresenter(view, interactor);
  }
}
