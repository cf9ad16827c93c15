/*
 * Dagger Factory that builds LogisticsCompanyPresenter from a view provider and an interactor
 * provider. create stores the two providers, and get delegates to provideInstance. provideInstance
 * asks each provider for its current value and calls the presenter's constructor.
 * newLogisticsCompanyPresenter skips the providers and takes the objects directly.
 */
package com.dratavia.park.sale.presenter;

import com.dratavia.park.sale.contract.LogisticsCompanyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsCompanyPresenter_Factory implements Factory<LogisticsCompanyPresenter> {
  private final Provider<LogisticsCompanyContract.View> viewProvider;

  private final Provider<LogisticsCompanyContract.Interactor> interactorProvider;

  public LogisticsCompanyPresenter_Factory(
      Provider<LogisticsCompanyContract.View> viewProvider,
      Provider<LogisticsCompanyContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LogisticsCompanyPresenter get() {
    // Nothing is cached here: every get() call re-queries both providers and returns a new
    // presenter.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static LogisticsCompanyPresenter provideInstance(
      Provider<LogisticsCompanyContract.View> viewProvider,
      Provider<LogisticsCompanyContract.Interactor> interactorProvider) {
    return new LogisticsCompanyPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static LogisticsCompanyPresenter_Factory create(
      Provider<LogisticsCompanyContract.View> viewProvider,
      Provider<LogisticsCompanyContract.Interactor> interactorProvider) {
    return new LogisticsCompanyPresenter_Factory(viewProvider, interactorProvider);
  }

  public static LogisticsCompanyPresenter newLogisticsCompanyPresenter(
      LogisticsCompanyContract.View view,
      LogisticsCompanyContract.Interactor interactor) {
    // Takes ready-made view and interactor objects, so no provider is consulted.
    return new LogisticsCompanyPresenter(view, interactor);
  }
}
