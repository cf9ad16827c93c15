/*
 * Dagger factory that builds PersonalInfoInteractorImpl from a ParkApi provider: get() delegates
 * to provideInstance, which pulls a ParkApi and constructs a new interactor on every call, so no
 * instance is cached here.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoInteractorImpl_Factory  implements Factory<PersonalInfoInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public PersonalInfoInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public PersonalInfoInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static PersonalInfoInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new PersonalInfoInteractorImpl(parkApiProvider.get());
  }

  public static PersonalInfoInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new PersonalInfoInteractorImpl_Factory(parkApiProvider);
  }

  /**
   * Bypasses the provider and wraps a ParkApi the caller already holds.
   */
  public static PersonalInfoInteractorImpl newPersonalInfoInteractorImpl(ParkApi parkApi) {
    return new PersonalInfoInteractorImpl(parkApi);
  }
}
