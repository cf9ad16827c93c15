/*
 * Supplies the MyOrderTestContract.View binding by calling the module's provideUserView, which
 * needs no other dependencies. get, provideInstance and proxyProvideUserView delegate in that
 * order down to that one call.
 */
package com.dratavia.park.order.di.module;

import com.dratavia.park.order.contract.MyOrderTestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderTestModule_ProvideUserViewFactory implements Factory<MyOrderTestContract.View> {
  private final MyOrderTestModule module;

  public MyOrderTestModule_ProvideUserViewFactory(MyOrderTestModule module) {
    this.module = module;
  }

  @Override
  public MyOrderTestContract.View get() {
    return provideInstance(module);
  }

  public static MyOrderTestContract.View provideInstance(MyOrderTestModule module) {
    return proxyProvideUserView(module);
  }

  public static MyOrderTestModule_ProvideUserViewFactory create(MyOrderTestModule module) {
    return new MyOrderTestModule_ProvideUserViewFactory(module);
  }

  public static MyOrderTestContract.View proxyProvideUserView(MyOrderTestModule instance) {
    // If the module was built with a null view, the request fails here with a NullPointerException
    // instead of handing null onward.
    return Preconditions.checkNotNull(
        instance.provideUserView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
