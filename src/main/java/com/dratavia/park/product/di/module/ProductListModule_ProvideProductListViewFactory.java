/*
 * Turns ProductListModule's view binding into a Factory. get() hands back the module's stored view
 * after a null check.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.park.product.contract.ProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListModule_ProvideProductListViewFactory implements Factory<ProductListContract.View> {
    private final ProductListModule module;

    public ProductListModule_ProvideProductListViewFactory(ProductListModule module) {
        this.module = module;
    }

    @Override
    public ProductListContract.View get() {
        return provideInstance(this.module);
    }

    public static ProductListContract.View provideInstance(ProductListModule module) {
        return proxyProvideProductListView(module);
    }

    public static ProductListModule_ProvideProductListViewFactory create(ProductListModule module) {
        return new ProductListModule_ProvideProductListViewFactory(module);
    }

    public static ProductListContract.View proxyProvideProductListView(ProductListModule module) {
        // A null view passes the module's constructor, so it is caught here at the first request.
        return Preconditions.checkNotNull(module.provideProductListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
