/*
 * Hands out PointExchangeInteractorImpl for Dagger. get() calls provideInstance, which asks the
 * stored Provider for a ParkApi and constructs a new interactor, so each call gives a distinct
 * object and no instance is kept here. create builds the factory around a provider;
 * newPointExchangeInteractorImpl takes a ParkApi directly.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointExchangeInteractorImpl_Factory implements Factory<PointExchangeInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;
  
  public PointExchangeInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public PointExchangeInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static PointExchangeInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new PointExchangeInteractorImpl(parkApiProvider.get());
  }

  public static PointExchangeInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new PointExchangeInteractorImpl_Factory(parkApiProvider);
  }

  public static PointExchangeInteractorImpl newPointExchangeInteractorImpl(ParkApi parkApi) {  
    return new PointExchangeInteractorImpl(parkApi);
  }
}
