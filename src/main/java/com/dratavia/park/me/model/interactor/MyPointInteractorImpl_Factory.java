/*
 * Gives Dagger MyPointInteractorImpl instances, each built around the ParkApi its provider yields.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPointInteractorImpl_Factory implements Factory<MyPointInteractorImpl> {
  /**
   * Asked for a ParkApi each time an interactor is built.
   */
  private final Provider<ParkApi> parkApiProvider;

  public MyPointInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  /**
   * Delegates to provideInstance; a new interactor comes back on every call.
   */
  @Override
  public MyPointInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static MyPointInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new MyPointInteractorImpl(parkApiProvider.get());
  }

  public static MyPointInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new MyPointInteractorImpl_Factory(parkApiProvider);
  }

  /**
   * Direct path for a caller that already holds a ParkApi.
   */
  public static MyPointInteractorImpl newMyPointInteractorImpl(ParkApi  parkApi) {  
    return new MyPointInteractorImpl(parkApi);
  }
}
