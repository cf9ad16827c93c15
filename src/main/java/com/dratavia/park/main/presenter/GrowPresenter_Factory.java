/*
 * Supplies GrowPresenter instances for dependency injection by reading a view and an interactor
 * from the two stored providers. Each get call builds a new presenter. The static create wraps a
 * pair of providers in a factory, while newGrowPresenter builds a presenter straight from ready
 * objects without providers.
 */
package com.dratavia.park.main.presenter;

import com.dratavia.park.main.contract.GrowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowPresenter_Factory implements Factory<GrowPresenter> {
  private final Provider<GrowContract.View> viewProvider;

  private final Provider<GrowContract.Interactor> interactorProvider;

  public GrowPresenter_Factory(
      Provider<GrowContract.View> viewProvider,
      Provider<GrowContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GrowPresenter get() {
    // Delegates to provideInstance so the instance path and the static path share one construction
    // route.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static GrowPresenter provideInstance(
      Provider<GrowContract.View> viewProvider,
      Provider<GrowContract.Interactor> interactorProvider) {
    // The providers are read at construction time, view first and then interactor.
    return new GrowPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static GrowPresenter_Factory create(
      Provider<GrowContract.View> viewProvider,
      Provider<GrowContract.Interactor> interactorProvider) {
    return new GrowPresenter_Factory(viewProvider, interactorProvider);
  }

  public static GrowPresenter newGrowPresenter(
      GrowContract.View rootView, GrowContract.Interactor interactor) {
    return new GrowPresenter(rootView, interactor);
  }
}
