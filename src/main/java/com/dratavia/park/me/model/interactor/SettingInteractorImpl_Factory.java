/*
 * Dagger factory for SettingInteractorImpl: get() goes through provideInstance, which takes a
 * ParkApi from the provider and constructs a fresh interactor each time, while
 * newSettingInteractorImpl builds one from an api the caller passes directly.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingInteractorImpl_Factory  implements Factory<SettingInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public SettingInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public SettingInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static SettingInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    // No caching: calling get() twice yields two distinct interactors.
    return new SettingInteractorImpl(parkApiProvider.get());
  }

  public static SettingInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new SettingInteractorImpl_Factory(parkApiProvider);
  }

  public static SettingInteractorImpl newSettingInteractorImpl(ParkApi parkApi) {
    return new SettingInteractorImpl(parkApi);
  }
}
