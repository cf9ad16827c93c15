/*
 * Builds DiscountPackageListInteractorImpl instances from a StoreApi. get() and provideInstance()
 * read the stored provider on each call, and newDiscountPackageListInteractorImpl() accepts a
 * StoreApi that has already been resolved. create() wraps a provider in a new factory.
 */
package com.dratavia.park.discount.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountPackageListInteractorImpl_Factory implements Factory<DiscountPackageListInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public DiscountPackageListInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {  
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public DiscountPackageListInteractorImpl get() {  
    return provideInstance(storeApiProvider);
  }

  public static DiscountPackageListInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {  
    // A new interactor is made on every call; any sharing of StoreApi comes from the provider's
    // scoping.
    return new DiscountPackageListInteractorImpl(storeApiProvider.get());
  }

  public static DiscountPackageListInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {  
    return new DiscountPackageListInteractorImpl_Factory(storeApiProvider);
  }

  public static DiscountPackageListInteractorImpl newDiscountPackageListInteractorImpl(StoreApi api) {  
    return new DiscountPackageListInteractorImpl(api);
  }
}
