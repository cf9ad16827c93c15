/*
 * Dagger factory that builds the SaleAfterDetailContract Interactor. get() obtains a
 * SaleAfterDetailInteractorImpl from the provider, passes it to the module's provideUserModel and
 * refuses a null result. The static create, provideInstance and proxyProvideUserModel methods
 * expose the same construction for callers that hold the module and provider directly.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.park.sale.contract.SaleAfterDetailContract;
import com.dratavia.park.sale.model.interactor.SaleAfterDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaleAfterDetailModule_ProvideUserModelFactory implements Factory<SaleAfterDetailContract.Interactor> {
    private final SaleAfterDetailModule module;
    /**
     * Asked for a fresh value on each get(); any reuse of one interactor comes from this provider,
     * not from the factory.
     */
    private final Provider<SaleAfterDetailInteractorImpl> interactorProvider;

    public SaleAfterDetailModule_ProvideUserModelFactory(SaleAfterDetailModule module, Provider<SaleAfterDetailInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SaleAfterDetailContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    public static SaleAfterDetailContract.Interactor provideInstance(SaleAfterDetailModule module, Provider<SaleAfterDetailInteractorImpl> interactorProvider) {
        return proxyProvideUserModel(module, interactorProvider.get());
    }

    /**
     * Keeps references only; the provider is not called until an interactor is requested.
     */
    public static SaleAfterDetailModule_ProvideUserModelFactory create(SaleAfterDetailModule module, Provider<SaleAfterDetailInteractorImpl> interactorProvider) {
        return new SaleAfterDetailModule_ProvideUserModelFactory(module, interactorProvider);
    }

    public static SaleAfterDetailContract.Interactor proxyProvideUserModel(SaleAfterDetailModule instance, SaleAfterDetailInteractorImpl modelInteractor) {
        // Because provideUserModel returns the injected object itself, this NullPointerException
        // can arise only from a null provider result.
        return Preconditions.checkNotNull(instance.provideUserModel(modelInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

}
