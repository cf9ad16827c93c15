/*
 * Dagger factory for LogisticsInteractorImpl that keeps one Provider per constructor dependency.
 * get() delegates to provideInstance, which calls each Provider's get() in constructor order,
 * StoreApi then ParkApi, and builds a new interactor every time. create wraps the two Providers in
 * a factory, and newLogisticsInteractorImpl skips the Providers when both APIs are already in
 * hand.
 */
package com.dratavia.park.shopping.model.interator;

import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsInteractorImpl_Factory implements Factory<LogisticsInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  private final Provider<ParkApi> parkApiProvider;

  public LogisticsInteractorImpl_Factory(Provider<StoreApi> storeApiProvider,
      Provider<ParkApi> parkApiProvider) {
    this.storeApiProvider = storeApiProvider;
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public LogisticsInteractorImpl get() {
    return provideInstance(storeApiProvider, parkApiProvider);
  }

  public static LogisticsInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider,
      Provider<ParkApi> parkApiProvider) {
    return new LogisticsInteractorImpl(storeApiProvider.get(), parkApiProvider.get());
  }

  public static LogisticsInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider,
      Provider<ParkApi> parkApiProvider) {
    return new LogisticsInteractorImpl_Factory(storeApiProvider, parkApiProvider);
  }

  public static LogisticsInteractorImpl newLogisticsInteractorImpl(StoreApi storeApi,
      ParkApi parkApi) {
    return new LogisticsInteractorImpl(storeApi, parkApi);
  }
}
