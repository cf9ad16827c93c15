/*
 * Gives Dagger a way to create MemberInfoInteractorImpl, pulling the ParkApi from the held
 * provider for each new instance.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberInfoInteractorImpl_Factory implements Factory<MemberInfoInteractorImpl> {
  /**
   * Read each time an interactor is built rather than once up front.
   */
  private final Provider<ParkApi> parkApiProvider;

  public MemberInfoInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  /**
   * Routes through provideInstance, so each call constructs a fresh interactor.
   */
  @Override
  public MemberInfoInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static MemberInfoInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new MemberInfoInteractorImpl(parkApiProvider.get());
  }

  public static MemberInfoInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new MemberInfoInteractorImpl_Factory(parkApiProvider);
  }

  /**
   * Bypasses the provider and uses the ParkApi passed in.
   */
  public static MemberInfoInteractorImpl newMemberInfoInteractorImpl(ParkApi  parkApi) {  
    return new MemberInfoInteractorImpl(parkApi);
  }
}
