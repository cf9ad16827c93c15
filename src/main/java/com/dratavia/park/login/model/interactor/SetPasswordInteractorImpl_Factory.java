package com.dratavia.park.login.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that caches nothing. Keeping one instance per activity has to happen where this
 * factory is used.
 */
public final class SetPasswordInteractorImpl_Factory implements Factory<SetPasswordInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public SetPasswordInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public SetPasswordInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  /**
   * Calls parkApiProvider.get() once for each new instance.
   */
  public static SetPasswordInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new SetPasswordInteractorImpl(parkApiProvider.get());
  }

  public static SetPasswordInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new SetPasswordInteractorImpl_Factory(parkApiProvider);
  }

  public static SetPasswordInteractorImpl newSetPasswordInteractorImpl(ParkApi parkApi) {
    return new SetPasswordInteractorImpl(parkApi);
  }
}
