/*
 * Returns the view kept by a DiscountProductListModule. get calls provideInstance, which calls
 * proxyProvideProductListView, which calls the module's provideProductListView.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.park.discount.contract.DiscountProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscountProductListModule_ProvideProductListViewFactory implements Factory<DiscountProductListContract.View> {
  private final DiscountProductListModule module;

  public DiscountProductListModule_ProvideProductListViewFactory(DiscountProductListModule module) {
    this.module = module;
  }

  @Override
  public DiscountProductListContract.View get() {
    return provideInstance(module);
  }

  public static DiscountProductListContract.View provideInstance(DiscountProductListModule module) {
    return proxyProvideProductListView(module);
  }

  public static DiscountProductListModule_ProvideProductListViewFactory create(
      DiscountProductListModule module) {
    return new DiscountProductListModule_ProvideProductListViewFactory(module);
  }

  public static DiscountProductListContract.View proxyProvideProductListView(
      DiscountProductListModule instance) {
    // The module gives back its constructor argument unchanged. A null view passed at construction
    // therefore surfaces here as NullPointerException when the view is first requested.
    return Preconditions.checkNotNull(
        instance.provideProductListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
