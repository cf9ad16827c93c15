/*
 * Lets Dagger create MyCardBagInteractorImpl, which depends on StoreApi, taking that API from the
 * held provider for each new instance.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardBagInteractorImpl_Factory implements Factory<MyCardBagInteractorImpl> {
  /**
   * Queried every time an interactor is built.
   */
  private final Provider<StoreApi> storeApiProvider;

  public MyCardBagInteractorImpl_Factory(Provider<StoreApi> storeApiProvider) {  
    this.storeApiProvider = storeApiProvider;
  }

  /**
   * Goes through provideInstance, so each call returns a new interactor and none is kept.
   */
  @Override
  public MyCardBagInteractorImpl get() {  
    return provideInstance(storeApiProvider);
  }

  public static MyCardBagInteractorImpl provideInstance(Provider<StoreApi> storeApiProvider) {  
    return new MyCardBagInteractorImpl(storeApiProvider.get());
  }

  public static MyCardBagInteractorImpl_Factory create(Provider<StoreApi> storeApiProvider) {  
    return new MyCardBagInteractorImpl_Factory(storeApiProvider);
  }

  /**
   * Builds from a StoreApi the caller already has.
   */
  public static MyCardBagInteractorImpl newMyCardBagInteractorImpl(StoreApi  storeApi) {  
    return new MyCardBagInteractorImpl(storeApi);
  }
}
