/*
 * Dagger factory for the product-strategy view that needs only the module: get() runs through
 * provideInstance and proxyProvideView to the module's provideView, returning the view the module
 * was built with.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.park.grow.contract.ProductStrategyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductStrategyModule_ProvideViewFactory implements Factory<ProductStrategyContract.View> {

  private final ProductStrategyModule module;

  public ProductStrategyModule_ProvideViewFactory(ProductStrategyModule module) {
    this.module = module;
  }

  @Override
  public ProductStrategyContract.View get() {
    return provideInstance(module);
  }

  public static ProductStrategyContract.View provideInstance(ProductStrategyModule module) {
    return proxyProvideView(module);
  }

  public static ProductStrategyModule_ProvideViewFactory create(ProductStrategyModule module) {
    return new ProductStrategyModule_ProvideViewFactory(module);
  }

  public static ProductStrategyContract.View proxyProvideView(ProductStrategyModule instance) {
    // The null check turns a module built with a null view into a NullPointerException at the
    // point of injection.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
