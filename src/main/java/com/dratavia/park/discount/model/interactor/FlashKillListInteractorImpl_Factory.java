package com.dratavia.park.discount.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FlashKillListInteractorImpl instances from a ParkApi. get() and provideInstance() read
 * the stored provider on each call, and newFlashKillListInteractorImpl() accepts a ParkApi that is
 * already resolved. create() wraps a provider in a new factory.
 */
public final class FlashKillListInteractorImpl_Factory implements Factory<FlashKillListInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public FlashKillListInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public FlashKillListInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static FlashKillListInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    // Each call constructs a new interactor; whether ParkApi is shared depends on the provider's
    // scoping.
    return new FlashKillListInteractorImpl(parkApiProvider.get());
  }

  public static FlashKillListInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new FlashKillListInteractorImpl_Factory(parkApiProvider);
  }

  public static FlashKillListInteractorImpl newFlashKillListInteractorImpl(ParkApi api) {  
    return new FlashKillListInteractorImpl(api);
  }
}
