/*
 * Builds GiftCodeInteractorImpl for Dagger from a StoreApi provider. get() delegates to
 * provideInstance, which asks the provider for a StoreApi and constructs a new interactor on every
 * call, so this factory caches nothing. newGiftCodeInteractorImpl skips the provider for callers
 * that already hold a StoreApi.
 */
package com.dratavia.park.shopping.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCodeInteractorImpl_Factory implements Factory<GiftCodeInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;
  
  public GiftCodeInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {  
    this.storeApiProvider = storeApiProvider;
  }

  @Override 
  public GiftCodeInteractorImpl get() {  
    return provideInstance(storeApiProvider);
  }

  public static GiftCodeInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {  
    return new GiftCodeInteractorImpl(storeApiProvider.get());
  }

  public static GiftCodeInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {  
    return new GiftCodeInteractorImpl_Factory(storeApiProvider);
  }

  public static GiftCodeInteractorImpl newGiftCodeInteractorImpl(StoreApi storeApi) {  
    return new GiftCodeInteractorImpl(storeApi);
  }
}
