/*
 * Builds FlashKillDetailInteractorImpl instances from a StoreApi. get() and provideInstance() read
 * the stored provider on each call, and newFlashKillDetailInteractorImpl() takes a StoreApi that
 * is already resolved. create() wraps a provider in a new factory.
 */
package com.dratavia.park.discount.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashKillDetailInteractorImpl_Factory implements Factory<FlashKillDetailInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public FlashKillDetailInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {  
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public FlashKillDetailInteractorImpl get() {  
    return provideInstance(storeApiProvider);
  }

  public static FlashKillDetailInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {  
    // A fresh interactor is returned each time; sharing of StoreApi rests on the provider's
    // scoping.
    return new FlashKillDetailInteractorImpl(storeApiProvider.get());
  }

  public static FlashKillDetailInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {  
    return new FlashKillDetailInteractorImpl_Factory(storeApiProvider);
  }

  public static FlashKillDetailInteractorImpl newFlashKillDetailInteractorImpl(StoreApi api) {  
    return new FlashKillDetailInteractorImpl(api);
  }
}
