/*
 * Presents ExchangeVirtualDetailModule.providerView as a Dagger Factory. get() delegates through
 * provideInstance to proxyProviderView, which reads the module's stored view and keeps nothing
 * itself.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.ExchangeVirtualDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeVirtualDetailModule_ProviderViewFactory implements Factory<ExchangeVirtualDetailContract.View> {
  private final ExchangeVirtualDetailModule module;

  public ExchangeVirtualDetailModule_ProviderViewFactory(ExchangeVirtualDetailModule module) {
    this.module = module;
  }

  @Override
  public ExchangeVirtualDetailContract.View get() {
    return provideInstance(module);
  }

  public static ExchangeVirtualDetailContract.View provideInstance(
      ExchangeVirtualDetailModule module) {
    return proxyProviderView(module);
  }

  public static ExchangeVirtualDetailModule_ProviderViewFactory create(
      ExchangeVirtualDetailModule module) {
    return new ExchangeVirtualDetailModule_ProviderViewFactory(module);
  }

  public static ExchangeVirtualDetailContract.View proxyProviderView(
      ExchangeVirtualDetailModule instance) {
    // When the module was constructed with a null view, each call ends here in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
