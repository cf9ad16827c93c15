/*
 * Builds MainInteractorImpl for Dagger from three providers, one each for ParkApi, StoreApi and
 * VersionUpgradeApi. get() delegates to provideInstance, which resolves all three and calls the
 * injected constructor; create wraps the providers and newMainInteractorImpl accepts
 * already-resolved APIs.
 */
package com.dratavia.park.main.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.api.VersionUpgradeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInteractorImpl_Factory implements Factory<MainInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<VersionUpgradeApi> versionUpgradeApiProvider;

  public MainInteractorImpl_Factory(
      Provider<ParkApi> parkApiProvider,
      Provider<StoreApi> storeApiProvider,
      Provider<VersionUpgradeApi> versionUpgradeApiProvider) {
    this.parkApiProvider = parkApiProvider;
    this.storeApiProvider = storeApiProvider;
    this.versionUpgradeApiProvider = versionUpgradeApiProvider;
  }

  @Override
  public MainInteractorImpl get() {
    // Each call resolves the providers afresh and constructs a new interactor; the factory keeps
    // no instance of its own.
    return provideInstance(parkApiProvider, storeApiProvider, versionUpgradeApiProvider);
  }

  public static MainInteractorImpl provideInstance(
      Provider<ParkApi> parkApiProvider,
      Provider<StoreApi> storeApiProvider,
      Provider<VersionUpgradeApi> versionUpgradeApiProvider) {
    // Arguments follow the constructor's order, ParkApi, StoreApi, VersionUpgradeApi, the same
    // order as the fields above.
    return new MainInteractorImpl(
        parkApiProvider.get(), storeApiProvider.get(), versionUpgradeApiProvider.get());
  }

  public static MainInteractorImpl_Factory create(
      Provider<ParkApi> parkApiProvider,
      Provider<StoreApi> storeApiProvider,
      Provider<VersionUpgradeApi> versionUpgradeApiProvider) {
    return new MainInteractorImpl_Factory(parkApiProvider, storeApiProvider, versionUpgradeApiProvider);
  }

  public static MainInteractorImpl newMainInteractorImpl(
      ParkApi parkApi, StoreApi storeApi, VersionUpgradeApi versionUpgradeApi) {
    return new MainInteractorImpl(parkApi, storeApi, versionUpgradeApi);
  }
}
