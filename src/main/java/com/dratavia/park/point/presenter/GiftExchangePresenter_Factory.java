/*
 * Dagger Factory for GiftExchangePresenter that holds providers for the view and the interactor.
 * get() resolves both providers again on every call and passes them to the constructor, so each
 * call returns a new presenter and nothing is stored. create builds the factory from providers,
 * and newGiftExchangePresenter constructs a presenter from a view and an interactor that are
 * already resolved.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.park.point.contract.GiftExchangeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftExchangePresenter_Factory implements Factory<GiftExchangePresenter> {
  private final Provider<GiftExchangeContract.View> viewProvider;
  private final Provider<GiftExchangeContract.Interactor> interactorProvider;

  public GiftExchangePresenter_Factory(Provider<GiftExchangeContract.View> viewProvider,
      Provider<GiftExchangeContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GiftExchangePresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static GiftExchangePresenter provideInstance(
      Provider<GiftExchangeContract.View> viewProvider,
      Provider<GiftExchangeContract.Interactor> interactorProvider) {
    // Both providers are queried only at this point, so a provider can return a different object
    // each time.
    return new GiftExchangePresenter(viewProvider.get(), interactorProvider.get());
  }

  public static GiftExchangePresenter_Factory create(
      Provider<GiftExchangeContract.View> viewProvider,
      Provider<GiftExchangeContract.Interactor> interactorProvider) {
    return new GiftExchangePresenter_Factory(viewProvider, interactorProvider);
  }

  public static GiftExchangePresenter newGiftExchangePresenter(
      GiftExchangeContract.View v, GiftExchangeContract.Interactor i) {
    return new GiftExchangePresenter(v, i);
  }
}
