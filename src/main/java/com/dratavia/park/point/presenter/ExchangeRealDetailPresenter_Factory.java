/*
 * Dagger Factory for ExchangeRealDetailPresenter that holds one provider for the view and one for
 * the interactor. get() resolves both providers again on every call and passes them to the
 * constructor, so each call returns a new presenter. The factory keeps no instance, so any
 * single-instance behavior has to come from outside it. create builds the factory from providers,
 * and newExchangeRealDetailPresenter constructs a presenter from values already resolved.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.park.point.contract.ExchangeRealDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRealDetailPresenter_Factory implements Factory<ExchangeRealDetailPresenter> {
  private final Provider<ExchangeRealDetailContract.View> viewProvider;
  private final Provider<ExchangeRealDetailContract.Interactor> interactorProvider;

  public ExchangeRealDetailPresenter_Factory(
      Provider<ExchangeRealDetailContract.View> viewProvider,
      Provider<ExchangeRealDetailContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ExchangeRealDetailPresenter get() {
    // get delegates to provideInstance so that both paths share one construction site.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ExchangeRealDetailPresenter provideInstance(
      Provider<ExchangeRealDetailContract.View> viewProvider,
      Provider<ExchangeRealDetailContract.Interactor> interactorProvider) {
    return new ExchangeRealDetailPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ExchangeRealDetailPresenter_Factory create(
      Provider<ExchangeRealDetailContract.View> viewProvider,
      Provider<ExchangeRealDetailContract.Interactor> interactorProvider) {
    return new ExchangeRealDetailPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ExchangeRealDetailPresenter newExchangeRealDetailPresenter(
      ExchangeRealDetailContract.View view, ExchangeRealDetailContract.Interactor interactor) {
    return new ExchangeRealDetailPresenter(view, interactor);
  }
}
