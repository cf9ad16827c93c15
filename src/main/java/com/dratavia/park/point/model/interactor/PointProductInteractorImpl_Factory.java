/*
 * Constructs PointProductInteractorImpl for Dagger from two providers, one for ParkApi and one for
 * StoreApi. get() forwards both to provideInstance, which builds a new interactor each time since
 * the factory stores no instance; create wraps the providers, and newPointProductInteractorImpl
 * takes both APIs already resolved.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointProductInteractorImpl_Factory implements Factory<PointProductInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;
  private final Provider<StoreApi> storeApiProvider;
  
  public PointProductInteractorImpl_Factory(Provider<ParkApi> parkApiProvider, Provider<StoreApi> storeApiProvider) {  
    this.parkApiProvider = parkApiProvider;
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public PointProductInteractorImpl get() {  
    return provideInstance(parkApiProvider, storeApiProvider);
  }

  public static PointProductInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider, Provider<StoreApi> storeApiProvider) {  
    // Both providers are queried on every call, ParkApi first, so each instance receives whatever
    // APIs the providers return at that moment.
    return new PointProductInteractorImpl(parkApiProvider.get(), storeApiProvider.get());
  }

  public static PointProductInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider, Provider<StoreApi> storeApiProvider) {  
    return new PointProductInteractorImpl_Factory(parkApiProvider, storeApiProvider);
  }

  public static PointProductInteractorImpl newPointProductInteractorImpl(ParkApi parkApi, StoreApi storeApi) {  
    return new PointProductInteractorImpl(parkApi, storeApi);
  }
}
