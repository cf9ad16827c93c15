/*
 * Adapts MyCardBagModule.provideView into a Dagger factory. The three lookup methods delegate down
 * to one null-checked call.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.MyCardBagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCardBagModule_ProvideViewFactory implements Factory<MyCardBagContract.View> {
  private final MyCardBagModule module;

  public MyCardBagModule_ProvideViewFactory(MyCardBagModule module) {
    this.module = module;
  }

  @Override
  public MyCardBagContract.View get() {
    return provideInstance(module);
  }

  public static MyCardBagContract.View provideInstance(MyCardBagModule module) {
    return proxyProvideView(module);
  }

  public static MyCardBagModule_ProvideViewFactory create(MyCardBagModule module) {
    return new MyCardBagModule_ProvideViewFactory(module);
  }

  public static MyCardBagContract.View proxyProvideView(MyCardBagModule instance) {
    // A module constructed with a null view makes this throw NullPointerException on every
    // request.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
