/*
 * Supplies the MyOrderContract.Interactor binding. It takes a MyOrderInteractorImpl from the
 * interactor provider and passes it through the module's providerMyOrderModel method. get
 * delegates to the static provideInstance, which resolves the dependency first and then calls
 * proxyProviderMyOrderModel, so instance and static callers follow one path.
 */
package com.dratavia.park.order.di.module;

import com.dratavia.park.order.contract.MyOrderContract;
import com.dratavia.park.order.model.interactor.MyOrderInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderModule_ProviderMyOrderModelFactory implements Factory<MyOrderContract.Interactor> {
  private final MyOrderModule module;
  private final Provider<MyOrderInteractorImpl> interactorProvider;

  public MyOrderModule_ProviderMyOrderModelFactory(
      MyOrderModule module, Provider<MyOrderInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyOrderContract.Interactor get() {
    // Each call asks the provider again, so whether the same interactor comes back depends on how
    // that provider is scoped.
    return provideInstance(module, interactorProvider);
  }

  public static MyOrderContract.Interactor provideInstance(
      MyOrderModule module, Provider<MyOrderInteractorImpl> interactorProvider) {
    return proxyProviderMyOrderModel(module, interactorProvider.get());
  }

  public static MyOrderModule_ProviderMyOrderModelFactory create(
      MyOrderModule module, Provider<MyOrderInteractorImpl> interactorProvider) {
    return new MyOrderModule_ProviderMyOrderModelFactory(module, interactorProvider);
  }

  public static MyOrderContract.Interactor proxyProviderMyOrderModel(
      MyOrderModule instance, MyOrderInteractorImpl myOrderInteractorImpl) {
    // A null from the module method stops here with a NullPointerException carrying this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.providerMyOrderModel(myOrderInteractorImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
