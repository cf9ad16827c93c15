/*
 * Adapts the module's provideProductVideoModel method to Dagger's Factory interface, so a
 * component can obtain the product-video interactor on demand. On each get(), the factory pulls a
 * ProductVideoInteractorImpl from the injected provider, passes it to the module method and
 * rejects a null result. Nothing is cached here, so every get() repeats that whole path.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.park.product.contract.ProductVideoContract;
import com.dratavia.park.product.model.interactor.ProductVideoInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductVideoModule_ProvideProductVideoModelFactory implements Factory<ProductVideoContract.Interactor> {
    private final ProductVideoModule module;
    /**
     * Queried once per get() call; the instance it returns is handed to the module and never
     * stored in this factory.
     */
    private final Provider<ProductVideoInteractorImpl> interactorProvider;

    public ProductVideoModule_ProvideProductVideoModelFactory(ProductVideoModule module, Provider<ProductVideoInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ProductVideoContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    /**
     * Static, so callers that already hold a module and a provider can build the value without
     * creating a factory instance.
     */
    public static ProductVideoContract.Interactor provideInstance(ProductVideoModule module, Provider<ProductVideoInteractorImpl> interactorProvider) {
        return proxyProvideProductVideoModel(module, interactorProvider.get());
    }

    public static ProductVideoModule_ProvideProductVideoModelFactory create(ProductVideoModule module, Provider<ProductVideoInteractorImpl> interactorProvider) {
        return new ProductVideoModule_ProvideProductVideoModelFactory(module, interactorProvider);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException carrying the message below if the
     * module method returns null, so a null never reaches an injection site.
     */
    public static ProductVideoContract.Interactor proxyProvideProductVideoModel(ProductVideoModule instance, ProductVideoInteractorImpl data) {
        return Preconditions.checkNotNull(instance.provideProductVideoModel(data), "Cannot return null from a non-@Nullable @Provides method");
    }
}
