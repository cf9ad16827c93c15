/*
 * Turns ProductDetailModule's interactor binding into a Factory. Each get() gets an implementation
 * from the provider, sends it through provideProductDetailModel and rejects null. The static
 * helpers allow the same steps without holding a factory object.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.park.product.contract.ProductDetailContract;
import com.dratavia.park.product.model.interactor.ProductDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_ProvideProductDetailModelFactory implements Factory<ProductDetailContract.Interactor> {
    private final ProductDetailModule module;
    /**
     * Consulted on every get(); reuse of the interactor is left to this provider, as the factory
     * holds no instance of its own.
     */
    private final Provider<ProductDetailInteractorImpl> interactorProvider;

    public ProductDetailModule_ProvideProductDetailModelFactory(ProductDetailModule module, Provider<ProductDetailInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ProductDetailContract.Interactor get() {
        return provideInstance(this.module, this.interactorProvider);
    }

    public static ProductDetailContract.Interactor provideInstance(ProductDetailModule module, Provider<ProductDetailInteractorImpl> provider) {
        // The provider runs before the module method, so a construction error in the
        // implementation is raised here first.
        return proxyProvideProductDetailModel(module, provider.get());
    }

    public static ProductDetailModule_ProvideProductDetailModelFactory create(ProductDetailModule module, Provider<ProductDetailInteractorImpl> provider) {
        return new ProductDetailModule_ProvideProductDetailModelFactory(module, provider);
    }

    public static ProductDetailContract.Interactor proxyProvideProductDetailModel(ProductDetailModule module, ProductDetailInteractorImpl impl) {
        // A null from the module method is stopped with this message and not passed on.
        return Preconditions.checkNotNull(module.provideProductDetailModel(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
