/*
 * Provides SaleAfterInteractorImpl instances from a Provider of StoreApi. get and provideInstance
 * resolve the provider anew and construct a new interactor on each call. create wraps a provider,
 * and newSaleAfterInteractorImpl takes a StoreApi that is already resolved.
 */
package com.dratavia.park.sale.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleAfterInteractorImpl_Factory implements Factory<SaleAfterInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public SaleAfterInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {  
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public SaleAfterInteractorImpl get() {  
    return provideInstance(storeApiProvider);
  }

  public static SaleAfterInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {  
    return new SaleAfterInteractorImpl(storeApiProvider.get());
  }

  public static SaleAfterInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {  
    return new SaleAfterInteractorImpl_Factory(storeApiProvider);
  }

  public static SaleAfterInteractorImpl newSaleAfterInteractorImpl(StoreApi storeApi) {  
    return new SaleAfterInteractorImpl(storeApi);
  }
}
