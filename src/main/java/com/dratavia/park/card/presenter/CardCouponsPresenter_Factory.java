/*
 * Creates CardCouponsPresenter instances for Dagger from a view provider and an interactor
 * provider. Each call to get() asks both providers and builds a fresh presenter; this class keeps
 * no instance of its own.
 */
package com.dratavia.park.card.presenter;

import com.dratavia.park.card.contract.CardCouponsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardCouponsPresenter_Factory implements Factory<CardCouponsPresenter> {
  private final Provider<CardCouponsContract.View> viewProvider;
  private final Provider<CardCouponsContract.Interactor> interactorProvider;

  public CardCouponsPresenter_Factory(
      Provider<CardCouponsContract.View> viewProvider,
      Provider<CardCouponsContract.Interactor> interactorProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CardCouponsPresenter get() {  
    return provideInstance(viewProvider, interactorProvider);
  }

  /**
   * Fetches the view before the interactor, then passes both to the presenter's constructor.
   */
  public static CardCouponsPresenter provideInstance(
      Provider<CardCouponsContract.View> viewProvider, 
      Provider<CardCouponsContract.Interactor> interactorProvider) {
    return new CardCouponsPresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched from them until get() runs.
   */
  public static CardCouponsPresenter_Factory create(
      Provider<CardCouponsContract.View> viewProvider, 
      Provider<CardCouponsContract.Interactor> interactorProvider) {  
    return new CardCouponsPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Builds a presenter from instances the caller already has, with no provider lookups.
   */
  public static CardCouponsPresenter newCardCouponsPresenter(
      CardCouponsContract.View rootView, CardCouponsContract.Interactor model) {  
    return new CardCouponsPresenter(rootView, model);
  }
}
