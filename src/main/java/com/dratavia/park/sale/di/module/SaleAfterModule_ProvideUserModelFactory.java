/*
 * Dagger factory for the SaleAfterContract Interactor. Each get() fetches a
 * SaleAfterInteractorImpl from the provider, sends it through the module's provideUserModel and
 * checks it is not null. The static helpers create the factory or perform the same steps without
 * an instance.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.park.sale.contract.SaleAfterContract;
import com.dratavia.park.sale.model.interactor.SaleAfterInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaleAfterModule_ProvideUserModelFactory implements Factory<SaleAfterContract.Interactor> {
    private final SaleAfterModule module;
    /**
     * Consulted on every get(); whether instances repeat is up to this provider.
     */
    private final Provider<SaleAfterInteractorImpl> interactorProvider;

    public SaleAfterModule_ProvideUserModelFactory(SaleAfterModule module, Provider<SaleAfterInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SaleAfterContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    public static SaleAfterContract.Interactor provideInstance(SaleAfterModule module, Provider<SaleAfterInteractorImpl> interactorProvider) {
        // The provider is read before the module is called, so a failure inside the provider stops
        // the call before provideUserModel runs.
        return proxyProvideUserModel(module, interactorProvider.get());
    }

    public static SaleAfterModule_ProvideUserModelFactory create(SaleAfterModule module, Provider<SaleAfterInteractorImpl> interactorProvider) {
        return new SaleAfterModule_ProvideUserModelFactory(module, interactorProvider);
    }

    public static SaleAfterContract.Interactor proxyProvideUserModel(SaleAfterModule instance, SaleAfterInteractorImpl modelInteractor) {
        // provideUserModel returns its argument, so this fails only when the provider gave null.
        return Preconditions.checkNotNull(instance.provideUserModel(modelInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

}
