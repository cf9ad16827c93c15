/*
 * Returns the view held by a FlashKillDetailModule. get, provideInstance and proxyProviderView
 * each hand the call on, ending in the module's providerView.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.park.discount.contract.FlashKillDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlashKillDetailModule_ProviderViewFactory implements Factory<FlashKillDetailContract.View> {
  private final FlashKillDetailModule module;

  public FlashKillDetailModule_ProviderViewFactory(FlashKillDetailModule module) {
    this.module = module;
  }

  @Override
  public FlashKillDetailContract.View get() {
    return provideInstance(module);
  }

  public static FlashKillDetailContract.View provideInstance(FlashKillDetailModule module) {
    return proxyProviderView(module);
  }

  public static FlashKillDetailModule_ProviderViewFactory create(FlashKillDetailModule module) {
    return new FlashKillDetailModule_ProviderViewFactory(module);
  }

  public static FlashKillDetailContract.View proxyProviderView(FlashKillDetailModule instance) {
    // providerView returns the stored field as is. A module constructed with a null view therefore
    // throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.providerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
