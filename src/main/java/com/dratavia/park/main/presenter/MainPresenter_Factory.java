/*
 * Supplies MainPresenter instances for dependency injection by reading a view and an interactor
 * from the two stored providers. Each get call builds a new presenter. The static create wraps a
 * pair of providers in a factory, while newMainPresenter builds a presenter straight from ready
 * objects without providers.
 */
package com.dratavia.park.main.presenter;

import com.dratavia.park.main.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.View> viewProvider;

  private final Provider<MainContract.Interactor> interactorProvider;

  public MainPresenter_Factory(
      Provider<MainContract.View> viewProvider,
      Provider<MainContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MainPresenter get() {
    // Delegates to provideInstance so the instance path and the static path share one construction
    // route.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static MainPresenter provideInstance(
      Provider<MainContract.View> viewProvider,
      Provider<MainContract.Interactor> interactorProvider) {
    // The providers are read at construction time, view first and then interactor.
    return new MainPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.View> viewProvider,
      Provider<MainContract.Interactor> interactorProvider) {
    return new MainPresenter_Factory(viewProvider, interactorProvider);
  }

  public static MainPresenter newMainPresenter(
      MainContract.View rootView, MainContract.Interactor interactor) {
    return new MainPresenter(rootView, interactor);
  }
}
