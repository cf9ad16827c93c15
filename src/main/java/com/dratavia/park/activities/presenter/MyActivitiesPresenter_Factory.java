/*
 * Dagger Factory that builds MyActivitiesPresenter from a view provider and an interactor
 * provider. get asks both providers again and constructs a new presenter on every call, with no
 * caching. create wraps the two providers in a factory, and newMyActivitiesPresenter builds a
 * presenter directly from a view and an interactor that are already in hand.
 */
package com.dratavia.park.activities.presenter;

import com.dratavia.park.activities.contract.MyActivitiesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyActivitiesPresenter_Factory implements Factory<MyActivitiesPresenter> {
  private final Provider<MyActivitiesContract.View> viewProvider;
  private final Provider<MyActivitiesContract.Interactor> interactorProvider;

  public MyActivitiesPresenter_Factory(
      Provider<MyActivitiesContract.View> viewProvider,
      Provider<MyActivitiesContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyActivitiesPresenter get() {
    // Delegates to the static provideInstance, so instance calls and static callers share one
    // construction path.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static MyActivitiesPresenter provideInstance(
      Provider<MyActivitiesContract.View> viewProvider,
      Provider<MyActivitiesContract.Interactor> interactorProvider) {
    // The view provider is queried before the interactor provider, matching the constructor's
    // argument order.
    return new MyActivitiesPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static MyActivitiesPresenter_Factory create(
      Provider<MyActivitiesContract.View> viewProvider,
      Provider<MyActivitiesContract.Interactor> interactorProvider) {
    return new MyActivitiesPresenter_Factory(viewProvider, interactorProvider);
  }

  public static MyActivitiesPresenter newMyActivitiesPresenter(
      MyActivitiesContract.View view, MyActivitiesContract.Interactor interactor) {
    return new MyActivitiesPresenter(view, interactor);
  }
}
