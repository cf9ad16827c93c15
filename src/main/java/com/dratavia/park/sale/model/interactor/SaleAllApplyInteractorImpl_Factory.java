/*
 * Produces SaleAllApplyInteractorImpl for the injector from a Provider of StoreApi. get calls
 * provideInstance, which resolves the provider each time and builds a new interactor, so this
 * class keeps no cache. create wraps a provider, and newSaleAllApplyInteractorImpl builds from a
 * StoreApi given directly.
 */
package com.dratavia.park.sale.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleAllApplyInteractorImpl_Factory implements Factory<SaleAllApplyInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public SaleAllApplyInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {  
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public SaleAllApplyInteractorImpl get() {  
    return provideInstance(storeApiProvider);
  }

  public static SaleAllApplyInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {  
    return new SaleAllApplyInteractorImpl(storeApiProvider.get());
  }

  public static SaleAllApplyInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {  
    return new SaleAllApplyInteractorImpl_Factory(storeApiProvider);
  }

  public static SaleAllApplyInteractorImpl newSaleAllApplyInteractorImpl(StoreApi storeApi) {  
    return new SaleAllApplyInteractorImpl(storeApi);
  }
}
