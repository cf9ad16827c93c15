/*
 * Supplies MemberCenterInteractorImpl to Dagger, taking a ParkApi from the stored provider each
 * time an interactor is requested.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCenterInteractorImpl_Factory implements Factory<MemberCenterInteractorImpl> {
  /**
   * Queried once per created interactor, not once per factory.
   */
  private final Provider<ParkApi> parkApiProvider;

  public MemberCenterInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  /**
   * Every call goes through provideInstance and yields a new interactor; nothing is cached here.
   */
  @Override
  public MemberCenterInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static MemberCenterInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new MemberCenterInteractorImpl(parkApiProvider.get());
  }

  public static MemberCenterInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new MemberCenterInteractorImpl_Factory(parkApiProvider);
  }

  /**
   * Direct construction path for callers that already have a ParkApi.
   */
  public static MemberCenterInteractorImpl newMemberCenterInteractorImpl(ParkApi  parkApi) {  
    return new MemberCenterInteractorImpl(parkApi);
  }
}
