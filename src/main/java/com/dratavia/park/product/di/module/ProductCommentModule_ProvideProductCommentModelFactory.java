/*
 * Turns ProductCommentModule's interactor binding into a Factory. Each get() draws an
 * implementation from the provider, hands it to provideProductCommentModel and checks the result
 * for null. The static methods offer that same route to callers with either a provider or a
 * prepared instance.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.park.product.contract.ProductCommentContract;
import com.dratavia.park.product.model.interactor.ProductCommentInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductCommentModule_ProvideProductCommentModelFactory implements Factory<ProductCommentContract.Interactor> {
    private final ProductCommentModule module;
    /**
     * Asked again on each get(). Whether the interactor is shared across calls is decided by this
     * provider, not by the factory.
     */
    private final Provider<ProductCommentInteractorImpl> interactorProvider;

    public ProductCommentModule_ProvideProductCommentModelFactory(ProductCommentModule module, Provider<ProductCommentInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ProductCommentContract.Interactor get() {
        return provideInstance(this.module, this.interactorProvider);
    }

    public static ProductCommentContract.Interactor provideInstance(ProductCommentModule module, Provider<ProductCommentInteractorImpl> provider) {
        // The dependency is fetched before delegation, so errors while creating the implementation
        // appear at this call.
        return proxyProvideProductCommentModel(module, provider.get());
    }

    public static ProductCommentModule_ProvideProductCommentModelFactory create(ProductCommentModule module, Provider<ProductCommentInteractorImpl> provider) {
        return new ProductCommentModule_ProvideProductCommentModelFactory(module, provider);
    }

    public static ProductCommentContract.Interactor proxyProvideProductCommentModel(ProductCommentModule module, ProductCommentInteractorImpl impl) {
        // A null result fails here with this message instead of being injected.
        return Preconditions.checkNotNull(module.provideProductCommentModel(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
