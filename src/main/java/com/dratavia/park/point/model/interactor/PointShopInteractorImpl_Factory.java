/*
 * Creates PointShopInteractorImpl for Dagger. Each get() passes the stored Provider of ParkApi to
 * provideInstance, which resolves it and returns a fresh interactor because nothing is cached
 * here. create wraps a provider, and newPointShopInteractorImpl builds from a ParkApi already in
 * hand.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointShopInteractorImpl_Factory implements Factory<PointShopInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;
  
  public PointShopInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public PointShopInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static PointShopInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new PointShopInteractorImpl(parkApiProvider.get());
  }

  public static PointShopInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new PointShopInteractorImpl_Factory(parkApiProvider);
  }

  public static PointShopInteractorImpl newPointShopInteractorImpl(ParkApi parkApi) {  
    return new PointShopInteractorImpl(parkApi);
  }
}
