/*
 * Dagger Factory that returns the View held by a LogisticsModule. get calls provideInstance, which
 * calls proxyProviderView, which calls providerView.
 */
package com.dratavia.park.shopping.di.moudle;

import com.dratavia.park.shopping.contract.LogisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogisticsModule_ProviderViewFactory implements Factory<LogisticsContract.View> {
  private final LogisticsModule module;

  public LogisticsModule_ProviderViewFactory(LogisticsModule module) {
    this.module = module;
  }

  @Override
  public LogisticsContract.View get() {
    return provideInstance(module);
  }

  public static LogisticsContract.View provideInstance(LogisticsModule module) {
    return proxyProviderView(module);
  }

  public static LogisticsModule_ProviderViewFactory create(LogisticsModule module) {
    return new LogisticsModule_ProviderViewFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when the module's view is null. Nothing is
   * cached here.
   */
  public static LogisticsContract.View proxyProviderView(LogisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
