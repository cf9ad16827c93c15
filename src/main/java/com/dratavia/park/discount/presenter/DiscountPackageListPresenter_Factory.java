/*
 * Dagger factory for DiscountPackageListPresenter that keeps providers for the view and the
 * interactor. Each get() pulls one instance from each provider and builds a presenter through
 * provideInstance. create() wraps a pair of providers in a new factory, while
 * newDiscountPackageListPresenter() builds directly from given values and needs no providers.
 */
package com.dratavia.park.discount.presenter;

import com.dratavia.park.discount.contract.DiscountPackageListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountPackageListPresenter_Factory implements Factory<DiscountPackageListPresenter> {
  private final Provider<DiscountPackageListContract.View> viewProvider;

  private final Provider<DiscountPackageListContract.Interactor> interactorProvider;

  public DiscountPackageListPresenter_Factory(
      Provider<DiscountPackageListContract.View> viewProvider,
      Provider<DiscountPackageListContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DiscountPackageListPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static DiscountPackageListPresenter provideInstance(
      Provider<DiscountPackageListContract.View> viewProvider,
      Provider<DiscountPackageListContract.Interactor> interactorProvider) {
    // The view provider is asked before the interactor provider, which matches the constructor's
    // parameter order.
    return new DiscountPackageListPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static DiscountPackageListPresenter_Factory create(
      Provider<DiscountPackageListContract.View> viewProvider,
      Provider<DiscountPackageListContract.Interactor> interactorProvider) {
    return new DiscountPackageListPresenter_Factory(viewProvider, interactorProvider);
  }

  /** Proxies {@link DiscountPackageListPresenter#DiscountPackageListPresenter(DiscountPackageListContract.View, DiscountPackageListContract.Interactor)} */
  public static DiscountPackageListPresenter newDiscountPackageListPresenter(
      DiscountPackageListContract.View view, DiscountPackageListContract.Interactor interactor) {
    return new DiscountPackageListPresenter(view, interactor);
  }
}
