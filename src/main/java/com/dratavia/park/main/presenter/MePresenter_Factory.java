/*
 * Supplies MePresenter instances for dependency injection by reading a view and an interactor from
 * the two stored providers. Each get call builds a new presenter. The static create wraps a pair
 * of providers in a factory, while newMePresenter builds one directly from ready objects.
 */
package com.dratavia.park.main.presenter;

import com.dratavia.park.main.contract.MeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final Provider<MeContract.View> viewProvider;

  private final Provider<MeContract.Interactor> interactorProvider;

  public MePresenter_Factory(
      Provider<MeContract.View> viewProvider,
      Provider<MeContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MePresenter get() {
    // Delegates to provideInstance so the instance path and the static path share one construction
    // route.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static MePresenter provideInstance(
      Provider<MeContract.View> viewProvider,
      Provider<MeContract.Interactor> interactorProvider) {
    // The providers are read at construction time, view first and then interactor.
    return new MePresenter(viewProvider.get(), interactorProvider.get());
  }

  public static MePresenter_Factory create(
      Provider<MeContract.View> viewProvider,
      Provider<MeContract.Interactor> interactorProvider) {
    return new MePresenter_Factory(viewProvider, interactorProvider);
  }

  public static MePresenter newMePresenter(
      MeContract.View rootView, MeContract.Interactor interactor) {
    return new MePresenter(rootView, interactor);
  }
}
