/*
 * Supplies MyPointDetailInteractorImpl to Dagger, taking a ParkApi from the stored provider for
 * every instance it makes.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPointDetailInteractorImpl_Factory implements Factory<MyPointDetailInteractorImpl> {
  /**
   * Queried each time an interactor is requested, not once when the factory is made.
   */
  private final Provider<ParkApi> parkApiProvider;

  public MyPointDetailInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  /**
   * Routes through provideInstance, so the result is a new interactor on each call.
   */
  @Override
  public MyPointDetailInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static MyPointDetailInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new MyPointDetailInteractorImpl(parkApiProvider.get());
  }

  public static MyPointDetailInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new MyPointDetailInteractorImpl_Factory(parkApiProvider);
  }

  /**
   * Skips the provider and uses the ParkApi the caller passes.
   */
  public static MyPointDetailInteractorImpl newMyPointDetailInteractorImpl(ParkApi  parkApi) {  
    return new MyPointDetailInteractorImpl(parkApi);
  }
}
