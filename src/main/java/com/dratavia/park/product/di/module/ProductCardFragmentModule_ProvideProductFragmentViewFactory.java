/*
 * Turns ProductCardFragmentModule's view binding into a Factory. get() returns whatever view the
 * module was constructed with, after a null check.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.park.product.contract.ProductCardFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCardFragmentModule_ProvideProductFragmentViewFactory implements Factory<ProductCardFragmentContract.View> {
    private final ProductCardFragmentModule module;

    public ProductCardFragmentModule_ProvideProductFragmentViewFactory(ProductCardFragmentModule module) {
        this.module = module;
    }

    @Override
    public ProductCardFragmentContract.View get() {
        return provideInstance(this.module);
    }

    public static ProductCardFragmentContract.View provideInstance(ProductCardFragmentModule module) {
        return proxyProvideProductFragmentView(module);
    }

    public static ProductCardFragmentModule_ProvideProductFragmentViewFactory create(ProductCardFragmentModule module) {
        return new ProductCardFragmentModule_ProvideProductFragmentViewFactory(module);
    }

    public static ProductCardFragmentContract.View proxyProvideProductFragmentView(ProductCardFragmentModule module) {
        // The module accepts a null view without complaint, so that case fails here instead, when
        // the view is first requested from the graph.
        return Preconditions.checkNotNull(module.provideProductFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
