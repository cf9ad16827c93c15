/*
 * Supplies ReturnProductInteractorImpl to the injector from a Provider of StoreApi. get delegates
 * to provideInstance, which reads the provider on every call and builds a new interactor, so this
 * class caches nothing. create only wraps a provider, and newReturnProductInteractorImpl builds
 * directly from a StoreApi that is already resolved.
 */
package com.dratavia.park.sale.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnProductInteractorImpl_Factory implements Factory<ReturnProductInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public ReturnProductInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {  
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public ReturnProductInteractorImpl get() {  
    return provideInstance(storeApiProvider);
  }

  public static ReturnProductInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {  
    return new ReturnProductInteractorImpl(storeApiProvider.get());
  }

  public static ReturnProductInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {  
    return new ReturnProductInteractorImpl_Factory(storeApiProvider);
  }

  public static ReturnProductInteractorImpl newReturnProductInteractorImpl(StoreApi storeApi) {  
    return new ReturnProductInteractorImpl(storeApi);
  }
}
