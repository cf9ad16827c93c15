/*
 * Dagger factory that builds CouponsPresenter from a view provider and an interactor provider,
 * either through a Factory instance or through static helpers.
 */
package com.dratavia.park.shopping.presenter;

import com.dratavia.park.shopping.contract.CouponsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsPresenter_Factory implements Factory<CouponsPresenter> {
  private final Provider<CouponsContract.View> viewProvider;
  private final Provider<CouponsContract.Interactor> interactorProvider;

  public CouponsPresenter_Factory(
      Provider<CouponsContract.View> viewProvider,
      Provider<CouponsContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CouponsPresenter get() {
    // Each call constructs a new presenter, and nothing is cached in this class.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static CouponsPresenter provideInstance(
      Provider<CouponsContract.View> viewProvider,
      Provider<CouponsContract.Interactor> interactorProvider) {
    // Both providers are queried only when the presenter is built, so it gets whatever they return
    // at that moment.
    return new CouponsPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static CouponsPresenter_Factory create(
      Provider<CouponsContract.View> viewProvider,
      Provider<CouponsContract.Interactor> interactorProvider) {
    // Only wraps the providers, and no presenter is created until get is called.
    return new CouponsPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Bypasses providers for callers that already hold a view and an interactor.
   */
  public static CouponsPresenter newCouponsPresenter(
      CouponsContract.View view, CouponsContract.Interactor interactor) {
    return new CouponsPresenter(view, interactor);
  }
}
