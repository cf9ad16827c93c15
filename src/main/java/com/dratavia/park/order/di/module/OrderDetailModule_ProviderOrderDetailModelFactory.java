/*
 * Supplies the OrderDetailContract.Interactor binding. It takes an OrderDetailInteractorImpl from
 * the interactor provider and routes it through the module's providerOrderDetailModel method. get
 * delegates to the static provideInstance, which resolves the dependency and then calls
 * proxyProviderOrderDetailModel, so instance and static callers share one path.
 */
package com.dratavia.park.order.di.module;

import com.dratavia.park.order.contract.OrderDetailContract;
import com.dratavia.park.order.model.interactor.OrderDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProviderOrderDetailModelFactory implements Factory<OrderDetailContract.Interactor> {
  private final OrderDetailModule module;
  /**
   * Resolved again on every get, so caching of the interactor is decided by this provider, not by
   * the factory.
   */
  private final Provider<OrderDetailInteractorImpl> interactorProvider;

  public OrderDetailModule_ProviderOrderDetailModelFactory(
      OrderDetailModule module, Provider<OrderDetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OrderDetailContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static OrderDetailContract.Interactor provideInstance(
      OrderDetailModule module, Provider<OrderDetailInteractorImpl> interactorProvider) {
    // The interactor is built before the module method is called, so an error constructing
    // OrderDetailInteractorImpl or its StoreApi appears here first.
    return proxyProviderOrderDetailModel(module, interactorProvider.get());
  }

  public static OrderDetailModule_ProviderOrderDetailModelFactory create(
      OrderDetailModule module, Provider<OrderDetailInteractorImpl> interactorProvider) {
    return new OrderDetailModule_ProviderOrderDetailModelFactory(module, interactorProvider);
  }

  public static OrderDetailContract.Interactor proxyProviderOrderDetailModel(
      OrderDetailModule instance, OrderDetailInteractorImpl orderDetailInteractorImpl) {
    // A null from the module method throws a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.providerOrderDetailModel(orderDetailInteractorImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
