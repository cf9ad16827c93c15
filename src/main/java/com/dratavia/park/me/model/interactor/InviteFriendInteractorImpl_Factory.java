/*
 * Lets Dagger build InviteFriendInteractorImpl objects, each one made from the ParkApi that the
 * held provider yields at the moment of the request.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendInteractorImpl_Factory implements Factory<InviteFriendInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public InviteFriendInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  /**
   * Delegates to provideInstance, so every call reads the provider again and returns a new
   * interactor; this class keeps none.
   */
  @Override
  public InviteFriendInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static InviteFriendInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new InviteFriendInteractorImpl(parkApiProvider.get());
  }

  public static InviteFriendInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new InviteFriendInteractorImpl_Factory(parkApiProvider);
  }

  /**
   * Builds from a ParkApi the caller already holds, with no provider involved.
   */
  public static InviteFriendInteractorImpl newInviteFriendInteractorImpl(ParkApi  parkApi) {  
    return new InviteFriendInteractorImpl(parkApi);
  }
}
