/*
 * Creates MyOrderInteractorImpl instances by pulling a StoreApi from the supplied provider and
 * passing it to the constructor. get and provideInstance build a new interactor on every call.
 * newMyOrderInteractorImpl skips the provider and takes a StoreApi directly.
 */
package com.dratavia.park.order.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderInteractorImpl_Factory implements Factory<MyOrderInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public MyOrderInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public MyOrderInteractorImpl get() {
    return provideInstance(storeApiProvider);
  }

  public static MyOrderInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {
    // The StoreApi is fetched at construction time, so each interactor keeps whichever instance
    // the provider returned then.
    return new MyOrderInteractorImpl(storeApiProvider.get());
  }

  public static MyOrderInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {
    return new MyOrderInteractorImpl_Factory(storeApiProvider);
  }

  /**
   * A caller that already has a StoreApi can use this to bypass the provider entirely.
   */
  public static MyOrderInteractorImpl newMyOrderInteractorImpl(StoreApi storeApi) {
    return new MyOrderInteractorImpl(storeApi);
  }
}
