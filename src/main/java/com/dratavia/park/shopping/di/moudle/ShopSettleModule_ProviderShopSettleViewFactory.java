/*
 * Dagger Factory that returns the settlement View kept in a ShopSettleModule. get defers to
 * provideInstance, which defers to proxyProviderShopSettleView, which calls the module method.
 */
package com.dratavia.park.shopping.di.moudle;

import com.dratavia.park.shopping.contract.ShopSettleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopSettleModule_ProviderShopSettleViewFactory
    implements Factory<ShopSettleContract.View> {
  private final ShopSettleModule module;

  public ShopSettleModule_ProviderShopSettleViewFactory(ShopSettleModule module) {
    this.module = module;
  }

  @Override
  public ShopSettleContract.View get() {
    return provideInstance(module);
  }

  public static ShopSettleContract.View provideInstance(ShopSettleModule module) {
    return proxyProviderShopSettleView(module);
  }

  public static ShopSettleModule_ProviderShopSettleViewFactory create(ShopSettleModule module) {
    return new ShopSettleModule_ProviderShopSettleViewFactory(module);
  }

  /**
   * Calls providerShopSettleView each time and throws NullPointerException with the given message
   * when the module was built with a null view.
   */
  public static ShopSettleContract.View proxyProviderShopSettleView(ShopSettleModule instance) {
    return Preconditions.checkNotNull(
        instance.providerShopSettleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
