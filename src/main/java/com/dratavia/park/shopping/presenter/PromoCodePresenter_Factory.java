/*
 * Dagger factory that builds PromoCodePresenter from providers of its view and interactor.
 */
package com.dratavia.park.shopping.presenter;

import com.dratavia.park.shopping.contract.PromoCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodePresenter_Factory implements Factory<PromoCodePresenter> {
  private final Provider<PromoCodeContract.View> viewProvider;
  private final Provider<PromoCodeContract.Interactor> interactorProvider;

  public PromoCodePresenter_Factory(
      Provider<PromoCodeContract.View> viewProvider,
      Provider<PromoCodeContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PromoCodePresenter get() {
    // Constructs a new presenter on each call, because no instance is retained by the factory.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static PromoCodePresenter provideInstance(
      Provider<PromoCodeContract.View> viewProvider,
      Provider<PromoCodeContract.Interactor> interactorProvider) {
    // The providers are asked for the view and interactor at construction time.
    return new PromoCodePresenter(viewProvider.get(), interactorProvider.get());
  }

  public static PromoCodePresenter_Factory create(
      Provider<PromoCodeContract.View> viewProvider,
      Provider<PromoCodeContract.Interactor> interactorProvider) {
    // Just holds the providers, and no presenter exists until get runs.
    return new PromoCodePresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Creates a presenter directly when the caller already holds the view and interactor.
   */
  public static PromoCodePresenter newPromoCodePresenter(
      PromoCodeContract.View view, PromoCodeContract.Interactor interactor) {
    return new PromoCodePresenter(view, interactor);
  }
}
