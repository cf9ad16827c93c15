/*
 * Creates SaleAfterDetailInteractorImpl for dependency injection from a Provider of StoreApi. Each
 * get call goes through provideInstance, which asks the provider for a StoreApi and constructs a
 * fresh interactor. create returns a factory around a provider, and
 * newSaleAfterDetailInteractorImpl constructs one from a StoreApi passed in directly.
 */
package com.dratavia.park.sale.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleAfterDetailInteractorImpl_Factory implements Factory<SaleAfterDetailInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public SaleAfterDetailInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {  
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public SaleAfterDetailInteractorImpl get() {  
    return provideInstance(storeApiProvider);
  }

  public static SaleAfterDetailInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {  
    return new SaleAfterDetailInteractorImpl(storeApiProvider.get());
  }

  public static SaleAfterDetailInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {  
    return new SaleAfterDetailInteractorImpl_Factory(storeApiProvider);
  }

  public static SaleAfterDetailInteractorImpl newSaleAfterDetailInteractorImpl(StoreApi storeApi) {  
    return new SaleAfterDetailInteractorImpl(storeApi);
  }
}
