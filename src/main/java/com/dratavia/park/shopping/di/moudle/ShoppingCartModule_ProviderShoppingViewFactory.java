/*
 * Supplies the shopping cart view to Dagger by delegating to
 * ShoppingCartModule.providerShoppingView(). get(), provideInstance and proxyProviderShoppingView
 * form a single chain, so every path ends in the same null check. The factory holds only the
 * module, asks it again on each get() call and caches nothing.
 */
package com.dratavia.park.shopping.di.moudle;

import com.dratavia.park.shopping.contract.ShoppingCartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartModule_ProviderShoppingViewFactory implements Factory<ShoppingCartContract.View> {
  private final ShoppingCartModule module;

  public ShoppingCartModule_ProviderShoppingViewFactory(ShoppingCartModule module) {
    this.module = module;
  }

  @Override 
  public ShoppingCartContract.View get() {
    return provideInstance(module);
  }

  public static ShoppingCartContract.View provideInstance(ShoppingCartModule module) {
    return proxyProviderShoppingView(module);
  }

  public static ShoppingCartModule_ProviderShoppingViewFactory create(ShoppingCartModule module) {
    return new ShoppingCartModule_ProviderShoppingViewFactory(module);
  }

  public static ShoppingCartContract.View proxyProviderShoppingView(ShoppingCartModule instance) {
    // Throws NullPointerException with this message if the module returns null, so a missing view
    // fails here rather than at first use.
    return Preconditions.checkNotNull(instance.providerShoppingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
