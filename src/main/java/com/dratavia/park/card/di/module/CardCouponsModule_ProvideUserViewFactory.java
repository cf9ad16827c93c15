/*
 * Hands out the coupons view stored in the module: get(), provideInstance and the static proxy all
 * route to the module's provideUserView, and create wraps a module in a new factory.
 */
package com.dratavia.park.card.di.module;

import com.dratavia.park.card.contract.CardCouponsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardCouponsModule_ProvideUserViewFactory
  implements Factory<CardCouponsContract.View> {
  private final CardCouponsModule module;

  public CardCouponsModule_ProvideUserViewFactory(CardCouponsModule module) {
    this.module = module;
  }

  @Override
  public CardCouponsContract.View get() {
    return provideInstance(module);
  }

  public static CardCouponsContract.View provideInstance(CardCouponsModule module) {
    return proxyProvideUserView(module);
  }

  public static CardCouponsModule_ProvideUserViewFactory create(CardCouponsModule module) {
    return new CardCouponsModule_ProvideUserViewFactory(module);
  }

  public static CardCouponsContract.View proxyProvideUserView(CardCouponsModule instance) {
    // A module built with a null view passes construction but makes this throw
    // NullPointerException when the view is first requested.
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
