/*
 * Dagger Factory that hands out the PromoCodeContract.View kept in a PromoCodeModule. Every call
 * goes through get, provideInstance and proxyProvideUserView in turn.
 */
package com.dratavia.park.shopping.di.module;

import com.dratavia.park.shopping.contract.PromoCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoCodeModule_ProvideUserViewFactory
    implements Factory<PromoCodeContract.View> {
  private final PromoCodeModule module;

  public PromoCodeModule_ProvideUserViewFactory(PromoCodeModule module) {
    this.module = module;
  }

  @Override
  public PromoCodeContract.View get() {
    return provideInstance(module);
  }

  public static PromoCodeContract.View provideInstance(PromoCodeModule module) {
    return proxyProvideUserView(module);
  }

  public static PromoCodeModule_ProvideUserViewFactory create(PromoCodeModule module) {
    return new PromoCodeModule_ProvideUserViewFactory(module);
  }

  /**
   * Calls provideUserView each time and throws NullPointerException if the module holds a null
   * view.
   */
  public static PromoCodeContract.View proxyProvideUserView(PromoCodeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
