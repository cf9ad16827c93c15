/*
 * Dagger Factory that returns the view held by a GiftCodeModule. get, provideInstance and
 * proxyProvideUserView form one chain that ends in the module's provideUserView.
 */
package com.dratavia.park.shopping.di.module;

import com.dratavia.park.shopping.contract.GiftCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftCodeModule_ProvideUserViewFactory
    implements Factory<GiftCodeContract.View> {
  private final GiftCodeModule module;

  public GiftCodeModule_ProvideUserViewFactory(GiftCodeModule module) {
    this.module = module;
  }

  @Override
  public GiftCodeContract.View get() {
    return provideInstance(module);
  }

  public static GiftCodeContract.View provideInstance(GiftCodeModule module) {
    return proxyProvideUserView(module);
  }

  public static GiftCodeModule_ProvideUserViewFactory create(GiftCodeModule module) {
    return new GiftCodeModule_ProvideUserViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module was built with a null view, so the error shows up
   * at injection rather than at first use.
   */
  public static GiftCodeContract.View proxyProvideUserView(GiftCodeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
