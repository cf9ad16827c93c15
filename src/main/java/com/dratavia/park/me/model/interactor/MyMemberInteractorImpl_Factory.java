/*
 * Lets Dagger build MyMemberInteractorImpl, each one wired to the ParkApi its held provider
 * returns.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMemberInteractorImpl_Factory implements Factory<MyMemberInteractorImpl> {
  /**
   * Read once for each interactor created.
   */
  private final Provider<ParkApi> parkApiProvider;

  public MyMemberInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  /**
   * Each call runs provideInstance and hands back a new interactor.
   */
  @Override
  public MyMemberInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static MyMemberInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new MyMemberInteractorImpl(parkApiProvider.get());
  }

  public static MyMemberInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new MyMemberInteractorImpl_Factory(parkApiProvider);
  }

  /**
   * Builds from a ParkApi supplied directly by the caller.
   */
  public static MyMemberInteractorImpl newMyMemberInteractorImpl(ParkApi  parkApi) {  
    return new MyMemberInteractorImpl(parkApi);
  }
}
