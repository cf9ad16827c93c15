/*
 * Wraps the module's provideProductVideoView method as a Dagger Factory for the video screen's
 * view. get() goes through provideInstance to proxyProvideProductVideoView, which calls the module
 * with no arguments and rejects a null result. Each call asks the module again.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.park.product.contract.ProductVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductVideoModule_ProvideProductVideoViewFactory implements Factory<ProductVideoContract.View> {
    private final ProductVideoModule module;

    public ProductVideoModule_ProvideProductVideoViewFactory(ProductVideoModule module) {
        this.module = module;
    }

    @Override
    public ProductVideoContract.View get() {
        return provideInstance(module);
    }

    public static ProductVideoContract.View provideInstance(ProductVideoModule module) {
        return proxyProvideProductVideoView(module);
    }

    public static ProductVideoModule_ProvideProductVideoViewFactory create(ProductVideoModule module) {
        return new ProductVideoModule_ProvideProductVideoViewFactory(module);
    }

    /**
     * A null returned by the module becomes a NullPointerException with the message below instead
     * of being injected.
     */
    public static ProductVideoContract.View proxyProvideProductVideoView(ProductVideoModule instance) {
        return Preconditions.checkNotNull(instance.provideProductVideoView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
