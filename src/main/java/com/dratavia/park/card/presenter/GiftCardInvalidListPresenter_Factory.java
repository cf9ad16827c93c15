/*
 * Supplies GiftCardInvalidListPresenter objects as a Dagger Factory. It keeps two providers. On
 * every get() it pulls one view and one interactor from them and constructs a new presenter, and
 * it caches no instance.
 */
package com.dratavia.park.card.presenter;

import com.dratavia.park.card.contract.GiftCardInvalidListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardInvalidListPresenter_Factory implements Factory<GiftCardInvalidListPresenter> {
  private final Provider<GiftCardInvalidListContract.View> viewProvider;
  private final Provider<GiftCardInvalidListContract.Interactor> interactorProvider;

  public GiftCardInvalidListPresenter_Factory(
      Provider<GiftCardInvalidListContract.View> viewProvider,
      Provider<GiftCardInvalidListContract.Interactor> interactorProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GiftCardInvalidListPresenter get() {  
    return provideInstance(viewProvider, interactorProvider);
  }

  /**
   * Static, so callers that hold providers can build a presenter without creating a factory; the
   * view is fetched before the interactor.
   */
  public static GiftCardInvalidListPresenter provideInstance(
      Provider<GiftCardInvalidListContract.View> viewProvider, 
      Provider<GiftCardInvalidListContract.Interactor> interactorProvider) {
    return new GiftCardInvalidListPresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * Only stores the providers; no presenter exists until get() is called.
   */
  public static GiftCardInvalidListPresenter_Factory create(
      Provider<GiftCardInvalidListContract.View> viewProvider, 
      Provider<GiftCardInvalidListContract.Interactor> interactorProvider) {  
    return new GiftCardInvalidListPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Takes objects that are already built, so no provider lookups happen.
   */
  public static GiftCardInvalidListPresenter newGiftCardInvalidListPresenter(
      GiftCardInvalidListContract.View rootView, GiftCardInvalidListContract.Interactor model) {  
    return new GiftCardInvalidListPresenter(rootView, model);
  }
}
