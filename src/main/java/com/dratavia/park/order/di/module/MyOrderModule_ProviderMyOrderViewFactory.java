/*
 * Supplies the MyOrderContract.View binding by calling the module's providerMyOrderView, which has
 * no other dependencies. get, provideInstance and proxyProviderMyOrderView form one chain of
 * delegation that ends in that call.
 */
package com.dratavia.park.order.di.module;

import com.dratavia.park.order.contract.MyOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProviderMyOrderViewFactory implements Factory<MyOrderContract.View> {
  private final MyOrderModule module;

  public MyOrderModule_ProviderMyOrderViewFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public MyOrderContract.View get() {
    return provideInstance(module);
  }

  public static MyOrderContract.View provideInstance(MyOrderModule module) {
    return proxyProviderMyOrderView(module);
  }

  public static MyOrderModule_ProviderMyOrderViewFactory create(MyOrderModule module) {
    return new MyOrderModule_ProviderMyOrderViewFactory(module);
  }

  public static MyOrderContract.View proxyProviderMyOrderView(MyOrderModule instance) {
    // A null view from the module is rejected here with a NullPointerException, so the failure
    // shows up at the first request for the view rather than later in its use.
    return Preconditions.checkNotNull(
        instance.providerMyOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
