/*
 * Builds coupons interactors for the container. get() and provideInstance take a StoreApi from the
 * provider and pass it to the constructor, while newCardCouponsInteractorImpl takes an already
 * resolved StoreApi.
 */
package com.dratavia.park.card.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardCouponsInteractorImpl_Factory
  implements Factory<CardCouponsInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public CardCouponsInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public CardCouponsInteractorImpl get() {
    return provideInstance(storeApiProvider);
  }

  public static CardCouponsInteractorImpl provideInstance(
      Provider<StoreApi> storeApiProvider) {
    // Each call makes a new interactor; any reuse within the activity scope has to come from
    // whatever wraps this factory.
    return new CardCouponsInteractorImpl(storeApiProvider.get());
  }

  public static CardCouponsInteractorImpl_Factory create(
      Provider<StoreApi> storeApiProvider) {
    return new CardCouponsInteractorImpl_Factory(storeApiProvider);
  }

  /**
   * Direct construction path for callers that already hold a StoreApi and need no provider.
   */
  public static CardCouponsInteractorImpl newCardCouponsInteractorImpl(StoreApi storeApi) {
    return new CardCouponsInteractorImpl(storeApi);
  }
}
