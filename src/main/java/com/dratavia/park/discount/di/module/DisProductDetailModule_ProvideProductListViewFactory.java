/*
 * Hands out the view held by a DisProductDetailModule. get, provideInstance and
 * proxyProvideProductListView each delegate to the next, ending in the module's own provide
 * method.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.park.discount.contract.DisProductDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisProductDetailModule_ProvideProductListViewFactory implements Factory<DisProductDetailContract.View> {
  private final DisProductDetailModule module;

  public DisProductDetailModule_ProvideProductListViewFactory(DisProductDetailModule module) {
    this.module = module;
  }

  @Override
  public DisProductDetailContract.View get() {
    return provideInstance(module);
  }

  public static DisProductDetailContract.View provideInstance(DisProductDetailModule module) {
    return proxyProvideProductListView(module);
  }

  public static DisProductDetailModule_ProvideProductListViewFactory create(
      DisProductDetailModule module) {
    return new DisProductDetailModule_ProvideProductListViewFactory(module);
  }

  public static DisProductDetailContract.View proxyProvideProductListView(
      DisProductDetailModule instance) {
    // The module returns its stored field unchanged. A module built with a null view therefore
    // fails here with NullPointerException on the first request.
    return Preconditions.checkNotNull(
        instance.provideProductListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
