/*
 * Turns ProductCatalogueModule's view binding into a Factory. get() returns the view stored in the
 * module and fails if it is null.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.park.product.contract.ProductCatalogueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCatalogueModule_ProvideProductListViewFactory implements Factory<ProductCatalogueContract.View> {
    private final ProductCatalogueModule module;

    public ProductCatalogueModule_ProvideProductListViewFactory(ProductCatalogueModule module) {
        this.module = module;
    }

    @Override
    public ProductCatalogueContract.View get() {
        return provideInstance(this.module);
    }

    public static ProductCatalogueContract.View provideInstance(ProductCatalogueModule module) {
        return proxyProvideProductListView(module);
    }

    public static ProductCatalogueModule_ProvideProductListViewFactory create(ProductCatalogueModule module) {
        return new ProductCatalogueModule_ProvideProductListViewFactory(module);
    }

    public static ProductCatalogueContract.View proxyProvideProductListView(ProductCatalogueModule module) {
        // The module's constructor does not reject null, so a missing view is caught here at the
        // first lookup, not when the module is built.
        return Preconditions.checkNotNull(module.provideProductListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
