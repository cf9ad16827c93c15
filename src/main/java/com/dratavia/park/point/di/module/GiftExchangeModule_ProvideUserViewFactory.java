/*
 * Wraps GiftExchangeModule.provideUserView as a Dagger Factory. The chain from get() through
 * provideInstance to proxyProvideUserView returns the module's stored view, uncached.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.GiftExchangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftExchangeModule_ProvideUserViewFactory implements Factory<GiftExchangeContract.View> {
  private final GiftExchangeModule module;

  public GiftExchangeModule_ProvideUserViewFactory(GiftExchangeModule module) {
    this.module = module;
  }

  @Override
  public GiftExchangeContract.View get() {
    return provideInstance(module);
  }

  public static GiftExchangeContract.View provideInstance(GiftExchangeModule module) {
    return proxyProvideUserView(module);
  }

  public static GiftExchangeModule_ProvideUserViewFactory create(GiftExchangeModule module) {
    return new GiftExchangeModule_ProvideUserViewFactory(module);
  }

  public static GiftExchangeContract.View proxyProvideUserView(GiftExchangeModule instance) {
    // A module constructed with a null view causes every request to throw NullPointerException
    // here.
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
