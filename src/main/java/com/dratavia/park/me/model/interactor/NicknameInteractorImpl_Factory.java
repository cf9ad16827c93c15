/*
 * Lets Dagger create NicknameInteractorImpl, taking the ParkApi from the held provider for each
 * new instance.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicknameInteractorImpl_Factory implements Factory<NicknameInteractorImpl> {
  /**
   * Read once per interactor created.
   */
  private final Provider<ParkApi> parkApiProvider;

  public NicknameInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  /**
   * Calls provideInstance, so every request yields a separate interactor.
   */
  @Override
  public NicknameInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static NicknameInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new NicknameInteractorImpl(parkApiProvider.get());
  }

  public static NicknameInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new NicknameInteractorImpl_Factory(parkApiProvider);
  }

  /**
   * Builds from a ParkApi the caller already has, with no provider.
   */
  public static NicknameInteractorImpl newNicknameInteractorImpl(ParkApi  parkApi) {  
    return new NicknameInteractorImpl(parkApi);
  }
}
