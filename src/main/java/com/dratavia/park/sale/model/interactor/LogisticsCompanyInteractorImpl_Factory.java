/*
 * Builds LogisticsCompanyInteractorImpl instances for dependency injection from a Provider of
 * StoreApi. Both get and the static provideInstance resolve the provider at call time and
 * construct a new interactor, so this class caches nothing. create wraps a provider in a factory,
 * and newLogisticsCompanyInteractorImpl skips the provider when a StoreApi is already at hand.
 */
package com.dratavia.park.sale.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsCompanyInteractorImpl_Factory implements Factory<LogisticsCompanyInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public LogisticsCompanyInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {  
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public LogisticsCompanyInteractorImpl get() {  
    return provideInstance(storeApiProvider);
  }

  public static LogisticsCompanyInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {  
    return new LogisticsCompanyInteractorImpl(storeApiProvider.get());
  }

  public static LogisticsCompanyInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {  
    return new LogisticsCompanyInteractorImpl_Factory(storeApiProvider);
  }

  public static LogisticsCompanyInteractorImpl newLogisticsCompanyInteractorImpl(StoreApi storeApi) {  
    return new LogisticsCompanyInteractorImpl(storeApi);
  }
}
