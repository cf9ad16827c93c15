/*
 * Dagger factory for FeedBackInteractorImpl. get() uses provideInstance, which asks the ParkApi
 * provider for an instance and builds a new interactor each call. create() wraps a provider, and
 * newFeedBackInteractorImpl constructs directly from a ParkApi.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackInteractorImpl_Factory implements Factory<FeedBackInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public FeedBackInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public FeedBackInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static FeedBackInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new FeedBackInteractorImpl(parkApiProvider.get());
  }

  public static FeedBackInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new FeedBackInteractorImpl_Factory(parkApiProvider);
  }

  public static FeedBackInteractorImpl newFeedBackInteractorImpl(ParkApi parkApi) {
    return new FeedBackInteractorImpl(parkApi);
  }
}
