/*
 * Produces GiftExchangeInteractorImpl for Dagger: get() routes through provideInstance, which
 * resolves ParkApi from the stored provider and calls the constructor, giving a new object per
 * call since nothing is cached. create builds the factory from a provider, while
 * newGiftExchangeInteractorImpl constructs from an already resolved ParkApi.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftExchangeInteractorImpl_Factory implements Factory<GiftExchangeInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;
  
  public GiftExchangeInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {  
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public GiftExchangeInteractorImpl get() {  
    return provideInstance(parkApiProvider);
  }

  public static GiftExchangeInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {  
    return new GiftExchangeInteractorImpl(parkApiProvider.get());
  }

  public static GiftExchangeInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {  
    return new GiftExchangeInteractorImpl_Factory(parkApiProvider);
  }

  public static GiftExchangeInteractorImpl newGiftExchangeInteractorImpl(ParkApi parkApi) {  
    return new GiftExchangeInteractorImpl(parkApi);
  }
}
