/*
 * Returns the gift card list view kept in the module: get(), provideInstance and the static proxy
 * all route to the module's provideUserView, and create wraps a module in a new factory.
 */
package com.dratavia.park.card.di.module;

import com.dratavia.park.card.contract.GiftCardListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftCardListModule_ProvideUserViewFactory
  implements Factory<GiftCardListContract.View> {
  private final GiftCardListModule module;

  public GiftCardListModule_ProvideUserViewFactory(GiftCardListModule module) {
    this.module = module;
  }

  @Override
  public GiftCardListContract.View get() {
    return provideInstance(module);
  }

  public static GiftCardListContract.View provideInstance(GiftCardListModule module) {
    return proxyProvideUserView(module);
  }

  public static GiftCardListModule_ProvideUserViewFactory create(GiftCardListModule module) {
    return new GiftCardListModule_ProvideUserViewFactory(module);
  }

  public static GiftCardListContract.View proxyProvideUserView(GiftCardListModule instance) {
    // A module built with a null view is accepted but makes this throw NullPointerException when
    // the view is requested.
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
