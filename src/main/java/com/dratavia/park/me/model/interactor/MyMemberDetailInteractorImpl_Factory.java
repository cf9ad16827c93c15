/*
 * Provides MyMemberDetailInteractorImpl to Dagger, giving each new instance the ParkApi the stored
 * provider returns at that moment.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMemberDetailInteractorImpl_Factory implements Factory<MyMemberDetailInteractorImpl> {
  /**
   * Asked for a ParkApi once per interactor created.
   */
  private final Provider<ParkApi> parkApiProvider;

  public MyMemberDetailInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  /**
   * Delegates to provideInstance, so every call yields a separate interactor and this class caches
   * none.
   */
  @Override
  public MyMemberDetailInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static MyMemberDetailInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new MyMemberDetailInteractorImpl(parkApiProvider.get());
  }

  public static MyMemberDetailInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new MyMemberDetailInteractorImpl_Factory(parkApiProvider);
  }

  /**
   * Construction path that needs no provider, only a ParkApi in hand.
   */
  public static MyMemberDetailInteractorImpl newMyMemberDetailInteractorImpl(ParkApi  parkApi) {  
    return new MyMemberDetailInteractorImpl(parkApi);
  }
}
