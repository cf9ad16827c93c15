/*
 * Dagger factory that returns the view stored in a ShopModule through provideMainView and throws
 * NullPointerException if it is null. create wraps a module; provideInstance and
 * proxyProvideMainView reach the same call statically.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.park.main.contract.ShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ShopModule_ProvideMainViewFactory implements Factory<ShopContract.View> {
  private final ShopModule module;

  public ShopModule_ProvideMainViewFactory(ShopModule module) {
    this.module = module;
  }

  /**
   * Asks the module every time; since the module only stores the view it was built with, repeated
   * calls return that same object.
   */
  @Override
  public ShopContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopContract.View provideInstance(ShopModule module) {
    return proxyProvideMainView(module);
  }

  public static ShopModule_ProvideMainViewFactory create(ShopModule module) {
    return new ShopModule_ProvideMainViewFactory(module);
  }

  public static ShopContract.View proxyProvideMainView(ShopModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
