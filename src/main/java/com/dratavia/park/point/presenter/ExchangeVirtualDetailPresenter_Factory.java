/*
 * Dagger Factory that produces ExchangeVirtualDetailPresenter from a view provider and an
 * interactor provider. get() resolves both providers freshly on each call and hands them to the
 * presenter constructor, so every call yields a separate presenter and the factory caches nothing.
 * create builds the factory from the two providers. newExchangeVirtualDetailPresenter bypasses the
 * providers and constructs a presenter from a view and an interactor the caller already holds.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.park.point.contract.ExchangeVirtualDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeVirtualDetailPresenter_Factory implements Factory<ExchangeVirtualDetailPresenter> {
  private final Provider<ExchangeVirtualDetailContract.View> viewProvider;
  private final Provider<ExchangeVirtualDetailContract.Interactor> interactorProvider;

  public ExchangeVirtualDetailPresenter_Factory(
      Provider<ExchangeVirtualDetailContract.View> viewProvider,
      Provider<ExchangeVirtualDetailContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ExchangeVirtualDetailPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ExchangeVirtualDetailPresenter provideInstance(
      Provider<ExchangeVirtualDetailContract.View> viewProvider,
      Provider<ExchangeVirtualDetailContract.Interactor> interactorProvider) {
    // Resolves the view and the interactor at call time rather than when the factory is built.
    return new ExchangeVirtualDetailPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ExchangeVirtualDetailPresenter_Factory create(
      Provider<ExchangeVirtualDetailContract.View> viewProvider,
      Provider<ExchangeVirtualDetailContract.Interactor> interactorProvider) {
    return new ExchangeVirtualDetailPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ExchangeVirtualDetailPresenter newExchangeVirtualDetailPresenter(
      ExchangeVirtualDetailContract.View view,
      ExchangeVirtualDetailContract.Interactor interactor) {
    return new ExchangeVirtualDetailPresenter(view, interactor);
  }
}
