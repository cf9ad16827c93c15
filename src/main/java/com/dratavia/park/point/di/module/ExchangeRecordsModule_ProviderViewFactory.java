/*
 * Exposes ExchangeRecordsModule.providerView as a Dagger Factory. get(), provideInstance and
 * proxyProviderView form one chain that ends at the module's stored view, with no caching along
 * the way.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.ExchangeRecordsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeRecordsModule_ProviderViewFactory implements Factory<ExchangeRecordsContract.View> {
  private final ExchangeRecordsModule module;

  public ExchangeRecordsModule_ProviderViewFactory(ExchangeRecordsModule module) {
    this.module = module;
  }

  @Override
  public ExchangeRecordsContract.View get() {
    return provideInstance(module);
  }

  public static ExchangeRecordsContract.View provideInstance(ExchangeRecordsModule module) {
    return proxyProviderView(module);
  }

  public static ExchangeRecordsModule_ProviderViewFactory create(ExchangeRecordsModule module) {
    return new ExchangeRecordsModule_ProviderViewFactory(module);
  }

  public static ExchangeRecordsContract.View proxyProviderView(ExchangeRecordsModule instance) {
    // A module built with a null view makes each request fail here with NullPointerException.
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
