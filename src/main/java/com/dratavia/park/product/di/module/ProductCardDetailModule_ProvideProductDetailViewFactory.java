/*
 * Turns ProductCardDetailModule's view binding into a Factory. get() calls the module's provide
 * method, which returns the view given to the module's constructor, and fails if that view is
 * null.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.park.product.contract.ProductCardDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCardDetailModule_ProvideProductDetailViewFactory implements Factory<ProductCardDetailContract.View> {
    private final ProductCardDetailModule module;

    public ProductCardDetailModule_ProvideProductDetailViewFactory(ProductCardDetailModule module) {
        this.module = module;
    }

    @Override
    public ProductCardDetailContract.View get() {
        return provideInstance(this.module);
    }

    public static ProductCardDetailContract.View provideInstance(ProductCardDetailModule module) {
        return proxyProvideProductDetailView(module);
    }

    public static ProductCardDetailModule_ProvideProductDetailViewFactory create(ProductCardDetailModule module) {
        return new ProductCardDetailModule_ProvideProductDetailViewFactory(module);
    }

    public static ProductCardDetailContract.View proxyProvideProductDetailView(ProductCardDetailModule module) {
        // The module only stores its constructor argument, so a module built with a null view
        // constructs without error. The problem first shows up here, on the first request for the
        // view.
        return Preconditions.checkNotNull(module.provideProductDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
