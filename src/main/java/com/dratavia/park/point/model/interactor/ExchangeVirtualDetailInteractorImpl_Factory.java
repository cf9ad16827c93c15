/*
 * Creates ExchangeVirtualDetailInteractorImpl instances for Dagger. The Provider of ParkApi handed
 * to create or to the constructor is read on each get(), which delegates to provideInstance and
 * returns a new interactor every time, because this class keeps no instance of its own.
 * newExchangeVirtualDetailInteractorImpl skips the provider and takes a ParkApi directly.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeVirtualDetailInteractorImpl_Factory implements Factory<ExchangeVirtualDetailInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;
  
  public ExchangeVirtualDetailInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public ExchangeVirtualDetailInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static ExchangeVirtualDetailInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new ExchangeVirtualDetailInteractorImpl(parkApiProvider.get());
  }

  public static ExchangeVirtualDetailInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new ExchangeVirtualDetailInteractorImpl_Factory(parkApiProvider);
  }

  public static ExchangeVirtualDetailInteractorImpl newExchangeVirtualDetailInteractorImpl(ParkApi parkApi) {  
    return new ExchangeVirtualDetailInteractorImpl(parkApi);
  }
}
