/*
 * Turns ProductCardDetailModule's interactor binding into a Factory. Each get() takes an instance
 * from the interactor provider, passes it through the module's provide method and rejects a null
 * result. The static methods split that path, so code holding either a provider or a ready
 * instance reaches the same null check.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.park.product.contract.ProductCardDetailContract;
import com.dratavia.park.product.model.interactor.ProductCardDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductCardDetailModule_ProvideProductDetailModelFactory implements Factory<ProductCardDetailContract.Interactor> {
    private final ProductCardDetailModule module;
    /**
     * This provider is asked again on every get(). Whether it returns a fresh or a shared
     * interactor depends on the provider passed in, not on this class.
     */
    private final Provider<ProductCardDetailInteractorImpl> interactorProvider;

    public ProductCardDetailModule_ProvideProductDetailModelFactory(ProductCardDetailModule module, Provider<ProductCardDetailInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ProductCardDetailContract.Interactor get() {
        return provideInstance(this.module, this.interactorProvider);
    }

    /**
     * Resolves the dependency first and then delegates. The implementation is therefore built
     * before the module method runs.
     */
    public static ProductCardDetailContract.Interactor provideInstance(ProductCardDetailModule module, Provider<ProductCardDetailInteractorImpl> provider) {
        return proxyProvideProductDetailModel(module, provider.get());
    }

    public static ProductCardDetailModule_ProvideProductDetailModelFactory create(ProductCardDetailModule module, Provider<ProductCardDetailInteractorImpl> provider) {
        return new ProductCardDetailModule_ProvideProductDetailModelFactory(module, provider);
    }

    public static ProductCardDetailContract.Interactor proxyProvideProductDetailModel(ProductCardDetailModule module, ProductCardDetailInteractorImpl impl) {
        // A null from the module method is stopped here with a failure carrying this message,
        // instead of being injected.
        return Preconditions.checkNotNull(module.provideProductDetailModel(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
