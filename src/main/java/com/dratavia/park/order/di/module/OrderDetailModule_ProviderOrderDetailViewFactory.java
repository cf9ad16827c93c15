/*
 * Supplies the OrderDetailContract.View binding by calling the module's providerOrderDetailView,
 * with no further dependencies. get calls provideInstance, which calls
 * proxyProviderOrderDetailView, so all entry points end in the same null-checked call.
 */
package com.dratavia.park.order.di.module;

import com.dratavia.park.order.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProviderOrderDetailViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProviderOrderDetailViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return provideInstance(module);
  }

  public static OrderDetailContract.View provideInstance(OrderDetailModule module) {
    return proxyProviderOrderDetailView(module);
  }

  /**
   * Each call creates a new factory wrapping the given module.
   */
  public static OrderDetailModule_ProviderOrderDetailViewFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProviderOrderDetailViewFactory(module);
  }

  public static OrderDetailContract.View proxyProviderOrderDetailView(OrderDetailModule instance) {
    // A null view from the module is turned into a NullPointerException here rather than returned.
    return Preconditions.checkNotNull(
        instance.providerOrderDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
