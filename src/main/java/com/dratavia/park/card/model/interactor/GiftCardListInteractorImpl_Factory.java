/*
 * Builds gift card list interactors for the container. get() and provideInstance fetch a StoreApi
 * from the provider and pass it to the constructor, while newGiftCardListInteractorImpl takes an
 * already resolved StoreApi.
 */
package com.dratavia.park.card.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardListInteractorImpl_Factory
  implements Factory<GiftCardListInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public GiftCardListInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public GiftCardListInteractorImpl get() {
    return provideInstance(storeApiProvider);
  }

  public static GiftCardListInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {
    // A new interactor is made on every call; scoping to the activity relies on the wrapper around
    // this factory.
    return new GiftCardListInteractorImpl(storeApiProvider.get());
  }

  public static GiftCardListInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {
    return new GiftCardListInteractorImpl_Factory(storeApiProvider);
  }

  /**
   * Direct construction path for callers that already hold a StoreApi and need no provider.
   */
  public static GiftCardListInteractorImpl newGiftCardListInteractorImpl(StoreApi storeApi) {
    return new GiftCardListInteractorImpl(storeApi);
  }
}
