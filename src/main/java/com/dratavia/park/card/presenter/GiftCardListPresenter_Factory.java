/*
 * A Dagger Factory that builds a new GiftCardListPresenter on each get() from a view provider and
 * an interactor provider. The returned presenter has type 0 until its init is called with an
 * Intent.
 */
package com.dratavia.park.card.presenter;

import com.dratavia.park.card.contract.GiftCardListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardListPresenter_Factory implements Factory<GiftCardListPresenter> {
  private final Provider<GiftCardListContract.View> viewProvider;
  private final Provider<GiftCardListContract.Interactor> interactorProvider;

  public GiftCardListPresenter_Factory(
      Provider<GiftCardListContract.View> viewProvider,
      Provider<GiftCardListContract.Interactor> interactorProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GiftCardListPresenter get() {  
    return provideInstance(viewProvider, interactorProvider);
  }

  /**
   * The view is fetched before the interactor, and each call gives a separate presenter.
   */
  public static GiftCardListPresenter provideInstance(
      Provider<GiftCardListContract.View> viewProvider, 
      Provider<GiftCardListContract.Interactor> interactorProvider) {
    return new GiftCardListPresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * Stores the providers only; no presenter exists until get() is called.
   */
  public static GiftCardListPresenter_Factory create(
      Provider<GiftCardListContract.View> viewProvider, 
      Provider<GiftCardListContract.Interactor> interactorProvider) {  
    return new GiftCardListPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * For callers that already hold the view and the interactor, so no providers are consulted.
   */
  public static GiftCardListPresenter newGiftCardListPresenter(
      GiftCardListContract.View rootView, GiftCardListContract.Interactor model) {  
    return new GiftCardListPresenter(rootView, model);
  }
}
