/*
 * Dagger Factory for SaleAfterDetailPresenter. It holds a view provider and an interactor
 * provider. get delegates to provideInstance, which pulls one value from each provider and
 * constructs the presenter. newSaleAfterDetailPresenter constructs it from objects passed in
 * directly.
 */
package com.dratavia.park.sale.presenter;

import com.dratavia.park.sale.contract.SaleAfterDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleAfterDetailPresenter_Factory implements Factory<SaleAfterDetailPresenter> {
  private final Provider<SaleAfterDetailContract.View> viewProvider;

  private final Provider<SaleAfterDetailContract.Interactor> interactorProvider;

  public SaleAfterDetailPresenter_Factory(
      Provider<SaleAfterDetailContract.View> viewProvider,
      Provider<SaleAfterDetailContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SaleAfterDetailPresenter get() {
    // No caching: every call returns a new presenter whose four ids stay 0 until init or
    // setServiceOrderId runs.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static SaleAfterDetailPresenter provideInstance(
      Provider<SaleAfterDetailContract.View> viewProvider,
      Provider<SaleAfterDetailContract.Interactor> interactorProvider) {
    return new SaleAfterDetailPresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * Only wraps the two providers. No presenter is built until get is called.
   */
  public static SaleAfterDetailPresenter_Factory create(
      Provider<SaleAfterDetailContract.View> viewProvider,
      Provider<SaleAfterDetailContract.Interactor> interactorProvider) {
    return new SaleAfterDetailPresenter_Factory(viewProvider, interactorProvider);
  }

  public static SaleAfterDetailPresenter newSaleAfterDetailPresenter(
      SaleAfterDetailContract.View view,
      SaleAfterDetailContract.Interactor interactor) {
    return new SaleAfterDetailPresenter(view, interactor);
  }
}
