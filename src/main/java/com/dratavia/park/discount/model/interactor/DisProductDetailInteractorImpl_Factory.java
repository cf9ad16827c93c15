/*
 * Builds DisProductDetailInteractorImpl instances. get() and provideInstance() pull a ParkApi from
 * the stored provider on each call, while newDisProductDetailInteractorImpl() takes a ParkApi the
 * caller has already obtained. create() wraps a provider in a new factory.
 */
package com.dratavia.park.discount.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisProductDetailInteractorImpl_Factory implements Factory<DisProductDetailInteractorImpl> {
  private final Provider<ParkApi> mParkApiProvider;

  public DisProductDetailInteractorImpl_Factory(Provider<ParkApi> mParkApiProvider) {
    this.mParkApiProvider = mParkApiProvider;
  }

  @Override
  public DisProductDetailInteractorImpl get() {  
    return provideInstance(mParkApiProvider);
  }

  public static DisProductDetailInteractorImpl provideInstance(Provider<ParkApi> mParkApiProvider) {  
    // Every call builds a new interactor; whether the ParkApi is shared between them depends on
    // the provider's own scoping, not on this factory.
    return new DisProductDetailInteractorImpl(mParkApiProvider.get());
  }

  public static DisProductDetailInteractorImpl_Factory create(Provider<ParkApi> mParkApiProvider) {  
    return new DisProductDetailInteractorImpl_Factory(mParkApiProvider);
  }

  public static DisProductDetailInteractorImpl newDisProductDetailInteractorImpl(ParkApi api) {  
    return new DisProductDetailInteractorImpl(api);
  }
}
