/*
 * Builds PromoCodeInteractorImpl for Dagger from a StoreApi provider. Each get() goes through
 * provideInstance, which asks the provider for a StoreApi and constructs a new interactor, so
 * nothing is cached here. create() wraps a provider in a new factory, while
 * newPromoCodeInteractorImpl takes a StoreApi directly.
 */
package com.dratavia.park.shopping.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeInteractorImpl_Factory implements Factory<PromoCodeInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;
  
  public PromoCodeInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {  
    this.storeApiProvider = storeApiProvider;
  }

  @Override 
  public PromoCodeInteractorImpl get() {  
    return provideInstance(storeApiProvider);
  }

  public static PromoCodeInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {  
    return new PromoCodeInteractorImpl(storeApiProvider.get());
  }

  public static PromoCodeInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {  
    return new PromoCodeInteractorImpl_Factory(storeApiProvider);
  }

  public static PromoCodeInteractorImpl newPromoCodeInteractorImpl(StoreApi storeApi) {  
    return new PromoCodeInteractorImpl(storeApi);
  }
}
