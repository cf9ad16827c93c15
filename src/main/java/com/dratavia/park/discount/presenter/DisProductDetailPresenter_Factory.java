/*
 * Dagger factory for DisProductDetailPresenter that keeps providers for the view and the
 * interactor. Each get() asks both providers for an instance and builds a presenter from them
 * through provideInstance. create() wraps a pair of providers in a new factory, while
 * newDisProductDetailPresenter() builds straight from ready values and needs no providers.
 */
package com.dratavia.park.discount.presenter;

import com.dratavia.park.discount.contract.DisProductDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisProductDetailPresenter_Factory implements Factory<DisProductDetailPresenter> {
  private final Provider<DisProductDetailContract.View> viewProvider;

  private final Provider<DisProductDetailContract.Interactor> interactorProvider;

  public DisProductDetailPresenter_Factory(
      Provider<DisProductDetailContract.View> viewProvider,
      Provider<DisProductDetailContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DisProductDetailPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static DisProductDetailPresenter provideInstance(
      Provider<DisProductDetailContract.View> viewProvider,
      Provider<DisProductDetailContract.Interactor> interactorProvider) {
    // The view provider is asked first, then the interactor provider, which matches the
    // constructor's parameter order.
    return new DisProductDetailPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static DisProductDetailPresenter_Factory create(
      Provider<DisProductDetailContract.View> viewProvider,
      Provider<DisProductDetailContract.Interactor> interactorProvider) {
    return new DisProductDetailPresenter_Factory(viewProvider, interactorProvider);
  }

  /** Proxies {@link DisProductDetailPresenter#DisProductDetailPresenter(DisProductDetailContract.View, DisProductDetailContract.Interactor)} */
  public static DisProductDetailPresenter newDisProductDetailPresenter(
      DisProductDetailContract.View view, DisProductDetailContract.Interactor interactor) {
    return new DisProductDetailPresenter(view, interactor);
  }
}
