/*
 * Turns ProductCatalogueModule's interactor binding into a Factory. On each get() it takes an
 * implementation from the provider, passes it to provideProductListModel and refuses a null
 * result. The static create, provideInstance and proxy methods let other code build the factory or
 * run the same steps without an instance of it.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.park.product.contract.ProductCatalogueContract;
import com.dratavia.park.product.model.interactor.ProductCatalogueInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductCatalogueModule_ProvideProductListModelFactory implements Factory<ProductCatalogueContract.Interactor> {
    private final ProductCatalogueModule module;
    /**
     * Read on every get(). Instance reuse depends entirely on this provider, because the factory
     * caches nothing.
     */
    private final Provider<ProductCatalogueInteractorImpl> interactorProvider;

    public ProductCatalogueModule_ProvideProductListModelFactory(ProductCatalogueModule module, Provider<ProductCatalogueInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ProductCatalogueContract.Interactor get() {
        return provideInstance(this.module, this.interactorProvider);
    }

    public static ProductCatalogueContract.Interactor provideInstance(ProductCatalogueModule module, Provider<ProductCatalogueInteractorImpl> provider) {
        // Resolving the provider happens first, so an error constructing the implementation is
        // raised before the module method is reached.
        return proxyProvideProductListModel(module, provider.get());
    }

    public static ProductCatalogueModule_ProvideProductListModelFactory create(ProductCatalogueModule module, Provider<ProductCatalogueInteractorImpl> provider) {
        return new ProductCatalogueModule_ProvideProductListModelFactory(module, provider);
    }

    public static ProductCatalogueContract.Interactor proxyProvideProductListModel(ProductCatalogueModule module, ProductCatalogueInteractorImpl impl) {
        // Null results stop here with this message rather than being handed on as an interactor.
        return Preconditions.checkNotNull(module.provideProductListModel(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
