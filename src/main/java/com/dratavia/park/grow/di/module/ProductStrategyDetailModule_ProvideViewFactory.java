/*
 * Dagger factory for the product-strategy detail view; it depends on nothing but the module, so
 * each get() returns the view the module holds, passing through provideInstance and
 * proxyProvideView.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.park.grow.contract.ProductStrategyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductStrategyDetailModule_ProvideViewFactory implements Factory<ProductStrategyDetailContract.View> {

  private final ProductStrategyDetailModule module;

  /**
   * Keeps the module so every get() returns the same stored view reference.
   */
  public ProductStrategyDetailModule_ProvideViewFactory(ProductStrategyDetailModule module) {
    this.module = module;
  }

  @Override
  public ProductStrategyDetailContract.View get() {
    return provideInstance(module);
  }

  public static ProductStrategyDetailContract.View provideInstance(ProductStrategyDetailModule module) {
    return proxyProvideView(module);
  }

  public static ProductStrategyDetailModule_ProvideViewFactory create(ProductStrategyDetailModule module) {
    return new ProductStrategyDetailModule_ProvideViewFactory(module);
  }

  public static ProductStrategyDetailContract.View proxyProvideView(ProductStrategyDetailModule instance) {
    // Rejects a null view with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
