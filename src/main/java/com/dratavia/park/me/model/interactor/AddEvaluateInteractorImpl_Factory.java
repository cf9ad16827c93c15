/*
 * Dagger factory for AddEvaluateInteractorImpl. get() goes through provideInstance, which takes a
 * StoreApi from the provider and builds a new interactor on every call. create() wraps a provider
 * in a factory, and newAddEvaluateInteractorImpl builds one directly from a StoreApi already in
 * hand.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEvaluateInteractorImpl_Factory implements Factory<AddEvaluateInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public AddEvaluateInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public AddEvaluateInteractorImpl get() {
    return provideInstance(storeApiProvider);
  }

  public static AddEvaluateInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {
    return new AddEvaluateInteractorImpl(storeApiProvider.get());
  }

  public static AddEvaluateInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {
    return new AddEvaluateInteractorImpl_Factory(storeApiProvider);
  }

  public static AddEvaluateInteractorImpl newAddEvaluateInteractorImpl(StoreApi storeApi) {
    return new AddEvaluateInteractorImpl(storeApi);
  }
}
