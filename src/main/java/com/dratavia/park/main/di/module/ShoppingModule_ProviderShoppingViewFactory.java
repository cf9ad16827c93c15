/*
 * Dagger factory that returns the view stored in a ShoppingModule via providerShoppingView and
 * throws NullPointerException when it is null. create wraps a module for a component, and
 * provideInstance and proxyProviderShoppingView give the same result as static calls.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.park.main.contract.ShoppingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ShoppingModule_ProviderShoppingViewFactory implements Factory<ShoppingContract.View> {
  private final ShoppingModule module;

  public ShoppingModule_ProviderShoppingViewFactory(ShoppingModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again; the module stores a single view, so the same object comes
   * back while the module lives.
   */
  @Override
  public ShoppingContract.View get() {
    return Preconditions.checkNotNull(
        module.providerShoppingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShoppingContract.View provideInstance(ShoppingModule module) {
    return proxyProviderShoppingView(module);
  }

  public static ShoppingModule_ProviderShoppingViewFactory create(ShoppingModule module) {
    return new ShoppingModule_ProviderShoppingViewFactory(module);
  }

  public static ShoppingContract.View proxyProviderShoppingView(ShoppingModule instance) {
    return Preconditions.checkNotNull(
        instance.providerShoppingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
