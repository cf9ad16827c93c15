/*
 * Dagger Factory that returns the View stored in a GiftSelectActivityModule. get calls
 * provideInstance, which calls proxyProvideUserView, which reads the module's provideUserView and
 * rejects null.
 */
package com.dratavia.park.shopping.di.module;

import com.dratavia.park.shopping.contract.GiftSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftSelectActivityModule_ProvideUserViewFactory
    implements Factory<GiftSelectContract.View> {
  private final GiftSelectActivityModule module;

  public GiftSelectActivityModule_ProvideUserViewFactory(GiftSelectActivityModule module) {
    this.module = module;
  }

  @Override
  public GiftSelectContract.View get() {
    return provideInstance(module);
  }

  public static GiftSelectContract.View provideInstance(GiftSelectActivityModule module) {
    return proxyProvideUserView(module);
  }

  public static GiftSelectActivityModule_ProvideUserViewFactory create(
      GiftSelectActivityModule module) {
    return new GiftSelectActivityModule_ProvideUserViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw NullPointerException with the message below,
   * on every call, since nothing here caches the result.
   */
  public static GiftSelectContract.View proxyProvideUserView(GiftSelectActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
