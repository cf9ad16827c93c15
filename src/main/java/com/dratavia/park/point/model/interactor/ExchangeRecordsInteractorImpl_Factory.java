/*
 * Supplies ExchangeRecordsInteractorImpl to Dagger. create stores a Provider of ParkApi, and every
 * get() calls provideInstance, which pulls a ParkApi from that provider and constructs a fresh
 * interactor because the factory caches no instance. newExchangeRecordsInteractorImpl builds one
 * directly from a ParkApi the caller already holds.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRecordsInteractorImpl_Factory implements Factory<ExchangeRecordsInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;
  
  public ExchangeRecordsInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public ExchangeRecordsInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static ExchangeRecordsInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new ExchangeRecordsInteractorImpl(parkApiProvider.get());
  }

  public static ExchangeRecordsInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new ExchangeRecordsInteractorImpl_Factory(parkApiProvider);
  }

  public static ExchangeRecordsInteractorImpl newExchangeRecordsInteractorImpl(ParkApi parkApi) {  
    return new ExchangeRecordsInteractorImpl(parkApi);
  }
}
