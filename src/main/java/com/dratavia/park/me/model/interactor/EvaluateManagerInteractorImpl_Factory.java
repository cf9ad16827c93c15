/*
 * Dagger factory for EvaluateManagerInteractorImpl. get() delegates to provideInstance, which
 * takes a StoreApi from the provider and constructs a new interactor each call. create() makes a
 * factory around a provider, and newEvaluateManagerInteractorImpl constructs one straight from a
 * StoreApi.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateManagerInteractorImpl_Factory implements Factory<EvaluateManagerInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public EvaluateManagerInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public EvaluateManagerInteractorImpl get() {
    return provideInstance(storeApiProvider);
  }

  public static EvaluateManagerInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {
    return new EvaluateManagerInteractorImpl(storeApiProvider.get());
  }

  public static EvaluateManagerInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {
    return new EvaluateManagerInteractorImpl_Factory(storeApiProvider);
  }

  public static EvaluateManagerInteractorImpl newEvaluateManagerInteractorImpl(StoreApi storeApi) {
    return new EvaluateManagerInteractorImpl(storeApi);
  }
}
