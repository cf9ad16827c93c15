/*
 * Builds ScanInteractorImpl instances from a StoreApi provider. get and provideInstance ask the
 * provider again and construct a new interactor on every call, so any reuse depends on the caller
 * wrapping this factory, as DaggerScanComponent does with DoubleCheck. newScanInteractorImpl skips
 * the provider altogether.
 */
package com.dratavia.park.scan.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanInteractorImpl_Factory implements Factory<ScanInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public ScanInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public ScanInteractorImpl get() {
    return provideInstance(storeApiProvider);
  }

  public static ScanInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {
    return new ScanInteractorImpl(storeApiProvider.get());
  }

  public static ScanInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {
    return new ScanInteractorImpl_Factory(storeApiProvider);
  }

  public static ScanInteractorImpl newScanInteractorImpl(StoreApi storeApi) {
    return new ScanInteractorImpl(storeApi);
  }
}
