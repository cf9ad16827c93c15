/*
 * Builds ExchangeRealDetailInteractorImpl for Dagger: create wraps a Provider of ParkApi, and each
 * get() goes through provideInstance, which asks the provider for a ParkApi and constructs a new
 * interactor. Nothing is cached here, so repeated get() calls yield distinct instances, and
 * newExchangeRealDetailInteractorImpl serves callers that already hold a ParkApi.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRealDetailInteractorImpl_Factory implements Factory<ExchangeRealDetailInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;
  
  public ExchangeRealDetailInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public ExchangeRealDetailInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static ExchangeRealDetailInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new ExchangeRealDetailInteractorImpl(parkApiProvider.get());
  }

  public static ExchangeRealDetailInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new ExchangeRealDetailInteractorImpl_Factory(parkApiProvider);
  }

  public static ExchangeRealDetailInteractorImpl newExchangeRealDetailInteractorImpl(ParkApi parkApi) {  
    return new ExchangeRealDetailInteractorImpl(parkApi);
  }
}
