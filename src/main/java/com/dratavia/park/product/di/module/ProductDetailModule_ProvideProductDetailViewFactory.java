/*
 * Turns ProductDetailModule's view binding into a Factory. get() returns the view stored in the
 * module and fails on null.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.park.product.contract.ProductDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailModule_ProvideProductDetailViewFactory implements Factory<ProductDetailContract.View> {
    private final ProductDetailModule module;

    public ProductDetailModule_ProvideProductDetailViewFactory(ProductDetailModule module) {
        this.module = module;
    }

    @Override
    public ProductDetailContract.View get() {
        return provideInstance(this.module);
    }

    public static ProductDetailContract.View provideInstance(ProductDetailModule module) {
        return proxyProvideProductDetailView(module);
    }

    public static ProductDetailModule_ProvideProductDetailViewFactory create(ProductDetailModule module) {
        return new ProductDetailModule_ProvideProductDetailViewFactory(module);
    }

    public static ProductDetailContract.View proxyProvideProductDetailView(ProductDetailModule module) {
        // The module's constructor accepts null, so a missing view is detected only here, when it
        // is first looked up.
        return Preconditions.checkNotNull(module.provideProductDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
