/*
 * Dagger factory for AddressManagerInteractorImpl. get() delegates to provideInstance, which asks
 * the StoreApi provider for an instance and constructs a fresh interactor each time. create()
 * builds the factory from a provider, and newAddressManagerInteractorImpl constructs directly from
 * a given StoreApi.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressManagerInteractorImpl_Factory implements Factory<AddressManagerInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public AddressManagerInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public AddressManagerInteractorImpl get() {
    return provideInstance(storeApiProvider);
  }

  public static AddressManagerInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {
    return new AddressManagerInteractorImpl(storeApiProvider.get());
  }

  public static AddressManagerInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {
    return new AddressManagerInteractorImpl_Factory(storeApiProvider);
  }

  public static AddressManagerInteractorImpl newAddressManagerInteractorImpl(StoreApi storeApi) {
    return new AddressManagerInteractorImpl(storeApi);
  }
}
