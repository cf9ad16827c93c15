/*
 * Turns ProductCommentModule's view binding into a Factory. get() returns the module's stored view
 * after checking that it is not null.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.park.product.contract.ProductCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCommentModule_ProvideProductCommentViewFactory implements Factory<ProductCommentContract.View> {
    private final ProductCommentModule module;

    public ProductCommentModule_ProvideProductCommentViewFactory(ProductCommentModule module) {
        this.module = module;
    }

    @Override
    public ProductCommentContract.View get() {
        return provideInstance(this.module);
    }

    public static ProductCommentContract.View provideInstance(ProductCommentModule module) {
        return proxyProvideProductCommentView(module);
    }

    public static ProductCommentModule_ProvideProductCommentViewFactory create(ProductCommentModule module) {
        return new ProductCommentModule_ProvideProductCommentViewFactory(module);
    }

    public static ProductCommentContract.View proxyProvideProductCommentView(ProductCommentModule module) {
        // A module built with a null view gives no error at construction, so the failure appears
        // here when the view is first requested.
        return Preconditions.checkNotNull(module.provideProductCommentView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
