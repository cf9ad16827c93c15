/*
 * Turns ProductListModule's interactor binding into a Factory. get() obtains an implementation
 * from the provider, runs it through provideProductListModel and checks the result for null. The
 * static methods give the same path to callers holding a provider or an instance.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.park.product.contract.ProductListContract;
import com.dratavia.park.product.model.interactor.ProductListInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListModule_ProvideProductListModelFactory implements Factory<ProductListContract.Interactor> {
    private final ProductListModule module;
    /**
     * Read on every get(). Any sharing of the interactor comes from this provider, since nothing
     * is cached here.
     */
    private final Provider<ProductListInteractorImpl> interactorProvider;

    public ProductListModule_ProvideProductListModelFactory(ProductListModule module, Provider<ProductListInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ProductListContract.Interactor get() {
        return provideInstance(this.module, this.interactorProvider);
    }

    public static ProductListContract.Interactor provideInstance(ProductListModule module, Provider<ProductListInteractorImpl> provider) {
        // The implementation is resolved first, so its construction errors surface before
        // delegation.
        return proxyProvideProductListModel(module, provider.get());
    }

    public static ProductListModule_ProvideProductListModelFactory create(ProductListModule module, Provider<ProductListInteractorImpl> provider) {
        return new ProductListModule_ProvideProductListModelFactory(module, provider);
    }

    public static ProductListContract.Interactor proxyProvideProductListModel(ProductListModule module, ProductListInteractorImpl impl) {
        // A null return fails here with this message rather than being injected.
        return Preconditions.checkNotNull(module.provideProductListModel(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
