/*
 * Adapts ExchangeRealDetailModule.providerView to a Dagger Factory. get() passes through
 * provideInstance to proxyProviderView, which returns the module's stored view without caching
 * anything itself.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.ExchangeRealDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeRealDetailModule_ProviderViewFactory implements Factory<ExchangeRealDetailContract.View> {
  private final ExchangeRealDetailModule module;

  public ExchangeRealDetailModule_ProviderViewFactory(ExchangeRealDetailModule module) {
    this.module = module;
  }

  @Override
  public ExchangeRealDetailContract.View get() {
    return provideInstance(module);
  }

  public static ExchangeRealDetailContract.View provideInstance(ExchangeRealDetailModule module) {
    return proxyProviderView(module);
  }

  public static ExchangeRealDetailModule_ProviderViewFactory create(
      ExchangeRealDetailModule module) {
    return new ExchangeRealDetailModule_ProviderViewFactory(module);
  }

  public static ExchangeRealDetailContract.View proxyProviderView(ExchangeRealDetailModule instance) {
    // If the module was constructed with a null view, every request throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
