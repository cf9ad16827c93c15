/*
 * Makes PointDrawRecordInteractorImpl for Dagger. Each get() hands the stored Provider of ParkApi
 * to provideInstance, which resolves it and runs the constructor, so every call returns a new
 * interactor and the factory itself holds no instance. create wraps a provider, and
 * newPointDrawRecordInteractorImpl accepts a ParkApi the caller already has.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointDrawRecordInteractorImpl_Factory implements Factory<PointDrawRecordInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;
  
  public PointDrawRecordInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public PointDrawRecordInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static PointDrawRecordInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new PointDrawRecordInteractorImpl(parkApiProvider.get());
  }

  public static PointDrawRecordInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new PointDrawRecordInteractorImpl_Factory(parkApiProvider);
  }

  public static PointDrawRecordInteractorImpl newPointDrawRecordInteractorImpl(ParkApi parkApi) {  
    return new PointDrawRecordInteractorImpl(parkApi);
  }
}
