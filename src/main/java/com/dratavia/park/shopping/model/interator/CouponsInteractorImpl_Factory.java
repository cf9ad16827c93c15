/*
 * Dagger factory for CouponsInteractorImpl. get() delegates to provideInstance, which resolves
 * StoreApi from the held Provider and constructs a new interactor on every call, while
 * newCouponsInteractorImpl builds one from a StoreApi that is already resolved.
 */
package com.dratavia.park.shopping.model.interator;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsInteractorImpl_Factory implements Factory<CouponsInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public CouponsInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public CouponsInteractorImpl get() {
    return provideInstance(storeApiProvider);
  }

  public static CouponsInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {
    return new CouponsInteractorImpl(storeApiProvider.get());
  }

  /**
   * create only wraps the Provider; nothing is resolved until get() is called.
   */
  public static CouponsInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {
    return new CouponsInteractorImpl_Factory(storeApiProvider);
  }

  public static CouponsInteractorImpl newCouponsInteractorImpl(StoreApi storeApi) {
    return new CouponsInteractorImpl(storeApi);
  }
}
