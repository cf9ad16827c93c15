/*
 * Returns the invalid list view held by the module: get() calls provideInstance, which calls the
 * static proxy, which calls the module's provideUserView and checks the result. create builds a
 * factory around a module.
 */
package com.dratavia.park.card.di.module;

import com.dratavia.park.card.contract.GiftCardInvalidListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftCardInvalidListModule_ProvideUserViewFactory
  implements Factory<GiftCardInvalidListContract.View> {
  private final GiftCardInvalidListModule module;

  public GiftCardInvalidListModule_ProvideUserViewFactory(GiftCardInvalidListModule module) {
    this.module = module;
  }

  @Override
  public GiftCardInvalidListContract.View get() {
    return provideInstance(module);
  }

  public static GiftCardInvalidListContract.View provideInstance(
      GiftCardInvalidListModule module) {
    return proxyProvideUserView(module);
  }

  public static GiftCardInvalidListModule_ProvideUserViewFactory create(
      GiftCardInvalidListModule module) {
    return new GiftCardInvalidListModule_ProvideUserViewFactory(module);
  }

  public static GiftCardInvalidListContract.View proxyProvideUserView(
      GiftCardInvalidListModule instance) {
    // A module constructed with a null view only fails here, at lookup, with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
