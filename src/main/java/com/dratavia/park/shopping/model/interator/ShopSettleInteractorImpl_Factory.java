/*
 * Dagger factory for ShopSettleInteractorImpl that holds Providers for StoreApi, StoreBookingApi
 * and TestingDataApi. get() calls provideInstance, which resolves all three Providers on each call
 * and passes them to the constructor in that order, so every get() returns a new interactor.
 * create builds the factory from the three Providers, and newShopSettleInteractorImpl constructs
 * the interactor directly from instances that are already resolved.
 */
package com.dratavia.park.shopping.model.interator;

import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.api.StoreBookingApi;
import com.dratavia.park.retrofit.api.TestingDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopSettleInteractorImpl_Factory implements Factory<ShopSettleInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  private final Provider<StoreBookingApi> storeBookingApiProvider;

  private final Provider<TestingDataApi> testingDataApiProvider;

  public ShopSettleInteractorImpl_Factory(Provider<StoreApi> storeApiProvider,
      Provider<StoreBookingApi> storeBookingApiProvider,
      Provider<TestingDataApi> testingDataApiProvider) {
    this.storeApiProvider = storeApiProvider;
    this.storeBookingApiProvider = storeBookingApiProvider;
    this.testingDataApiProvider = testingDataApiProvider;
  }

  @Override
  public ShopSettleInteractorImpl get() {
    // Providers are held unresolved and queried only here, so the dependencies are looked up each
    // time an interactor is requested rather than when the factory is created.
    return provideInstance(storeApiProvider, storeBookingApiProvider, testingDataApiProvider);
  }

  public static ShopSettleInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider,
      Provider<StoreBookingApi> storeBookingApiProvider,
      Provider<TestingDataApi> testingDataApiProvider) {
    return new ShopSettleInteractorImpl(storeApiProvider.get(), storeBookingApiProvider.get(),
        testingDataApiProvider.get());
  }

  public static ShopSettleInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider,
      Provider<StoreBookingApi> storeBookingApiProvider,
      Provider<TestingDataApi> testingDataApiProvider) {
    return new ShopSettleInteractorImpl_Factory(storeApiProvider, storeBookingApiProvider,
        testingDataApiProvider);
  }

  public static ShopSettleInteractorImpl newShopSettleInteractorImpl(StoreApi storeApi,
      StoreBookingApi storeBookingApi, TestingDataApi testingDataApi) {
    return new ShopSettleInteractorImpl(storeApi, storeBookingApi, testingDataApi);
  }
}
