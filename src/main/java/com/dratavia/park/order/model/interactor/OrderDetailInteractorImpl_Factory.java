/*
 * Creates OrderDetailInteractorImpl instances by taking a StoreApi from the supplied provider and
 * passing it to the constructor. get and provideInstance produce a new interactor on each call.
 * newOrderDetailInteractorImpl accepts a StoreApi directly instead of a provider.
 */
package com.dratavia.park.order.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailInteractorImpl_Factory implements Factory<OrderDetailInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public OrderDetailInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public OrderDetailInteractorImpl get() {
    return provideInstance(storeApiProvider);
  }

  public static OrderDetailInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {
    // The StoreApi is resolved once per interactor, so each interactor keeps the instance the
    // provider returned at that moment.
    return new OrderDetailInteractorImpl(storeApiProvider.get());
  }

  public static OrderDetailInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {
    return new OrderDetailInteractorImpl_Factory(storeApiProvider);
  }

  /**
   * Lets a caller that already holds a StoreApi build the interactor without going through a
   * provider.
   */
  public static OrderDetailInteractorImpl newOrderDetailInteractorImpl(StoreApi storeApi) {
    return new OrderDetailInteractorImpl(storeApi);
  }
}
