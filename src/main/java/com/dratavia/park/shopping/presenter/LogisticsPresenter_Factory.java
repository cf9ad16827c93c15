/*
 * Dagger factory that constructs LogisticsPresenter from a view provider and an interactor
 * provider.
 */
package com.dratavia.park.shopping.presenter;

import com.dratavia.park.shopping.contract.LogisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsPresenter_Factory implements Factory<LogisticsPresenter> {
  private final Provider<LogisticsContract.View> viewProvider;
  private final Provider<LogisticsContract.Interactor> interactorProvider;

  public LogisticsPresenter_Factory(
      Provider<LogisticsContract.View> viewProvider,
      Provider<LogisticsContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LogisticsPresenter get() {
    // Each invocation produces a new presenter, since the factory caches nothing.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static LogisticsPresenter provideInstance(
      Provider<LogisticsContract.View> viewProvider,
      Provider<LogisticsContract.Interactor> interactorProvider) {
    // The view and interactor are fetched from their providers only when the presenter is built.
    return new LogisticsPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static LogisticsPresenter_Factory create(
      Provider<LogisticsContract.View> viewProvider,
      Provider<LogisticsContract.Interactor> interactorProvider) {
    // Wraps the given providers, and creating the factory does not construct a presenter.
    return new LogisticsPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Builds a presenter straight from a known view and interactor, without going through providers.
   */
  public static LogisticsPresenter newLogisticsPresenter(
      LogisticsContract.View view, LogisticsContract.Interactor interactor) {
    return new LogisticsPresenter(view, interactor);
  }
}
