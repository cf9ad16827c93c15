/*
 * Builds DiscountProductListInteractorImpl instances that need both a StoreApi and a ParkApi.
 * get() hands both stored providers to provideInstance(), which reads each one once per call, in
 * the constructor's parameter order. create() wraps two providers, and
 * newDiscountProductListInteractorImpl() takes APIs that are already resolved.
 */
package com.dratavia.park.discount.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountProductListInteractorImpl_Factory implements Factory<DiscountProductListInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;
  private final Provider<ParkApi> parkApiProvider;

  public DiscountProductListInteractorImpl_Factory(Provider<StoreApi> storeApiProvider, Provider<ParkApi> parkApiProvider) {  
    this.storeApiProvider = storeApiProvider;
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public DiscountProductListInteractorImpl get() {  
    return provideInstance(storeApiProvider, parkApiProvider);
  }

  public static DiscountProductListInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider, Provider<ParkApi> parkApiProvider) {  
    // Each call builds a new interactor; reuse of either API across calls depends on each
    // provider's scoping, not on this factory.
    return new DiscountProductListInteractorImpl(storeApiProvider.get(), parkApiProvider.get());
  }

  public static DiscountProductListInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider, Provider<ParkApi> parkApiProvider) {  
    return new DiscountProductListInteractorImpl_Factory(storeApiProvider, parkApiProvider);
  }

  public static DiscountProductListInteractorImpl newDiscountProductListInteractorImpl(StoreApi api, ParkApi parkApi) {  
    return new DiscountProductListInteractorImpl(api, parkApi);
  }
}
