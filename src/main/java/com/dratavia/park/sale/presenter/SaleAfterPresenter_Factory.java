/*
 * Dagger Factory for SaleAfterPresenter. create stores a view provider and an interactor provider.
 * get calls provideInstance, which reads both providers and invokes the constructor.
 * newSaleAfterPresenter takes the view and interactor directly.
 */
package com.dratavia.park.sale.presenter;

import com.dratavia.park.sale.contract.SaleAfterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleAfterPresenter_Factory implements Factory<SaleAfterPresenter> {
  private final Provider<SaleAfterContract.View> viewProvider;

  private final Provider<SaleAfterContract.Interactor> interactorProvider;

  public SaleAfterPresenter_Factory(
      Provider<SaleAfterContract.View> viewProvider,
      Provider<SaleAfterContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SaleAfterPresenter get() {
    // Every call yields a separate presenter whose page counter starts at 1.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static SaleAfterPresenter provideInstance(
      Provider<SaleAfterContract.View> viewProvider,
      Provider<SaleAfterContract.Interactor> interactorProvider) {
    return new SaleAfterPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static SaleAfterPresenter_Factory create(
      Provider<SaleAfterContract.View> viewProvider,
      Provider<SaleAfterContract.Interactor> interactorProvider) {
    return new SaleAfterPresenter_Factory(viewProvider, interactorProvider);
  }

  public static SaleAfterPresenter newSaleAfterPresenter(
      SaleAfterContract.View view,
      SaleAfterContract.Interactor interactor) {
    return new SaleAfterPresenter(view, interactor);
  }
}
