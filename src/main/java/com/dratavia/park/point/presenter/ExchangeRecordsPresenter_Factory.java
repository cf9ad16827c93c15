/*
 * Dagger Factory for ExchangeRecordsPresenter, built around providers for the view and the
 * interactor. get() resolves both providers each time it is called and constructs a new presenter
 * through provideInstance, and it keeps no instance between calls. create wraps providers into a
 * new factory, and newExchangeRecordsPresenter builds a presenter directly from a view and an
 * interactor that are already resolved.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.park.point.contract.ExchangeRecordsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRecordsPresenter_Factory implements Factory<ExchangeRecordsPresenter> {
  private final Provider<ExchangeRecordsContract.View> viewProvider;
  private final Provider<ExchangeRecordsContract.Interactor> interactorProvider;

  public ExchangeRecordsPresenter_Factory(Provider<ExchangeRecordsContract.View> viewProvider,
      Provider<ExchangeRecordsContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ExchangeRecordsPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ExchangeRecordsPresenter provideInstance(
      Provider<ExchangeRecordsContract.View> viewProvider,
      Provider<ExchangeRecordsContract.Interactor> interactorProvider) {
    // Each provider is queried once per call, in the same order as the constructor's parameters.
    return new ExchangeRecordsPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ExchangeRecordsPresenter_Factory create(
      Provider<ExchangeRecordsContract.View> viewProvider,
      Provider<ExchangeRecordsContract.Interactor> interactorProvider) {
    return new ExchangeRecordsPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ExchangeRecordsPresenter newExchangeRecordsPresenter(
      ExchangeRecordsContract.View view, ExchangeRecordsContract.Interactor interactor) {
    return new ExchangeRecordsPresenter(view, interactor);
  }
}
