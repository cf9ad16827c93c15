/*
 * Dagger factory for EvaluateDetailInteractorImpl. get() goes through provideInstance, which
 * obtains a StoreApi from the provider and creates a new interactor every time. create() turns a
 * provider into a factory, and newEvaluateDetailInteractorImpl builds directly from a supplied
 * StoreApi.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateDetailInteractorImpl_Factory implements Factory<EvaluateDetailInteractorImpl> {
  private final Provider<StoreApi> storeApiProvider;

  public EvaluateDetailInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public EvaluateDetailInteractorImpl get() {
    return provideInstance(storeApiProvider);
  }

  public static EvaluateDetailInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {
    return new EvaluateDetailInteractorImpl(storeApiProvider.get());
  }

  public static EvaluateDetailInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {
    return new EvaluateDetailInteractorImpl_Factory(storeApiProvider);
  }

  public static EvaluateDetailInteractorImpl newEvaluateDetailInteractorImpl(StoreApi storeApi) {
    return new EvaluateDetailInteractorImpl(storeApi);
  }
}
