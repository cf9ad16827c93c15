/*
 * Dagger Factory returning the MyPointContract.View that MyPointModule was built with. The path
 * runs get(), then provideInstance(), then proxyProvideView(), and ends in a null check.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.MyPointContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPointModule_ProvideViewFactory implements Factory<MyPointContract.View> {
  private final MyPointModule module;

  public MyPointModule_ProvideViewFactory(MyPointModule module) {
    this.module = module;
  }

  @Override
  public MyPointContract.View get() {
    return provideInstance(module);
  }

  public static MyPointContract.View provideInstance(MyPointModule module) {
    return proxyProvideView(module);
  }

  public static MyPointModule_ProvideViewFactory create(MyPointModule module) {
    return new MyPointModule_ProvideViewFactory(module);
  }

  public static MyPointContract.View proxyProvideView(MyPointModule instance) {
    // A null view in the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
