/*
 * Turns ProductCardFragmentModule's interactor binding into a Factory. get() pulls an
 * implementation from the stored provider, runs it through provideProductFragmentModel and checks
 * that the result is not null. The static helpers expose the same path to callers that already
 * hold a provider or a finished instance.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.park.product.contract.ProductCardFragmentContract;
import com.dratavia.park.product.model.interactor.ProductCardFragmentInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductCardFragmentModule_ProvideProductFragmentModelFactory implements Factory<ProductCardFragmentContract.Interactor> {
    private final ProductCardFragmentModule module;
    /**
     * This provider is consulted each time get() runs. It controls whether repeated calls see the
     * same interactor, since this factory keeps no instance of its own.
     */
    private final Provider<ProductCardFragmentInteractorImpl> interactorProvider;

    public ProductCardFragmentModule_ProvideProductFragmentModelFactory(ProductCardFragmentModule module, Provider<ProductCardFragmentInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ProductCardFragmentContract.Interactor get() {
        return provideInstance(this.module, this.interactorProvider);
    }

    public static ProductCardFragmentContract.Interactor provideInstance(ProductCardFragmentModule module, Provider<ProductCardFragmentInteractorImpl> provider) {
        // The provider is resolved before the module method is called, so any failure while
        // building the implementation surfaces here.
        return proxyProvideProductFragmentModel(module, provider.get());
    }

    public static ProductCardFragmentModule_ProvideProductFragmentModelFactory create(ProductCardFragmentModule module, Provider<ProductCardFragmentInteractorImpl> provider) {
        return new ProductCardFragmentModule_ProvideProductFragmentModelFactory(module, provider);
    }

    public static ProductCardFragmentContract.Interactor proxyProvideProductFragmentModel(ProductCardFragmentModule module, ProductCardFragmentInteractorImpl impl) {
        // A null return from the module method ends here with this message and never reaches an
        // injection site.
        return Preconditions.checkNotNull(module.provideProductFragmentModel(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
