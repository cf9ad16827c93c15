/*
 * Dagger factory for DiscountProductListPresenter that holds providers for the view and the
 * interactor. Each get() takes one instance from each provider and constructs a presenter through
 * provideInstance. create() wraps a pair of providers in a new factory, while
 * newDiscountProductListPresenter() constructs from ready values without any providers.
 */
package com.dratavia.park.discount.presenter;

import com.dratavia.park.discount.contract.DiscountProductListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountProductListPresenter_Factory implements Factory<DiscountProductListPresenter> {
  private final Provider<DiscountProductListContract.View> viewProvider;

  private final Provider<DiscountProductListContract.Interactor> interactorProvider;

  public DiscountProductListPresenter_Factory(
      Provider<DiscountProductListContract.View> viewProvider,
      Provider<DiscountProductListContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DiscountProductListPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static DiscountProductListPresenter provideInstance(
      Provider<DiscountProductListContract.View> viewProvider,
      Provider<DiscountProductListContract.Interactor> interactorProvider) {
    // The view provider is called first, then the interactor provider, which matches the
    // constructor's parameter order.
    return new DiscountProductListPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static DiscountProductListPresenter_Factory create(
      Provider<DiscountProductListContract.View> viewProvider,
      Provider<DiscountProductListContract.Interactor> interactorProvider) {
    return new DiscountProductListPresenter_Factory(viewProvider, interactorProvider);
  }

  /** Proxies {@link DiscountProductListPresenter#DiscountProductListPresenter(DiscountProductListContract.View, DiscountProductListContract.Interactor)} */
  public static DiscountProductListPresenter newDiscountProductListPresenter(
      DiscountProductListContract.View view, DiscountProductListContract.Interactor interactor) {
    return new DiscountProductListPresenter(view, interactor);
  }
}
