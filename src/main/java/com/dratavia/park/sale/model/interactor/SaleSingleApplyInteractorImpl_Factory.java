/*
 * Supplies SaleSingleApplyInteractorImpl to dependency injection from a Provider of StoreApi. get
 * hands off to provideInstance, which pulls a StoreApi from the provider on every call and
 * constructs a new interactor. create wraps a provider in this factory, and
 * newSaleSingleApplyInteractorImpl builds from a StoreApi that is already resolved.
 */
package com.dratavia.park.sale.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleSingleApplyInteractorImpl_Factory implements Factory<SaleSingleApplyInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public SaleSingleApplyInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {  
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public SaleSingleApplyInteractorImpl get() {  
    return provideInstance(storeApiProvider);
  }

  public static SaleSingleApplyInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {  
    return new SaleSingleApplyInteractorImpl(storeApiProvider.get());
  }

  public static SaleSingleApplyInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {  
    return new SaleSingleApplyInteractorImpl_Factory(storeApiProvider);
  }

  public static SaleSingleApplyInteractorImpl newSaleSingleApplyInteractorImpl(StoreApi storeApi) {  
    return new SaleSingleApplyInteractorImpl(storeApi);
  }
}
