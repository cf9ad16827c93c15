/*
 * Dagger factory producing the SaleAllApplyContract Interactor. get() takes a
 * SaleAllApplyInteractorImpl from the provider, feeds it to the module's provideUserModel and
 * rejects a null result. create, provideInstance and proxyProvideUserModel give static access to
 * building the factory and to each step.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.park.sale.contract.SaleAllApplyContract;
import com.dratavia.park.sale.model.interactor.SaleAllApplyInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaleAllApplyModule_ProvideUserModelFactory implements Factory<SaleAllApplyContract.Interactor> {
    private final SaleAllApplyModule module;
    /**
     * Read once per get(), so reuse of one interactor depends on how this provider was built.
     */
    private final Provider<SaleAllApplyInteractorImpl> interactorProvider;

    public SaleAllApplyModule_ProvideUserModelFactory(SaleAllApplyModule module, Provider<SaleAllApplyInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SaleAllApplyContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    public static SaleAllApplyContract.Interactor provideInstance(SaleAllApplyModule module, Provider<SaleAllApplyInteractorImpl> interactorProvider) {
        return proxyProvideUserModel(module, interactorProvider.get());
    }

    /**
     * Stores the module and provider only; nothing is resolved until get() or provideInstance.
     */
    public static SaleAllApplyModule_ProvideUserModelFactory create(SaleAllApplyModule module, Provider<SaleAllApplyInteractorImpl> interactorProvider) {
        return new SaleAllApplyModule_ProvideUserModelFactory(module, interactorProvider);
    }

    public static SaleAllApplyContract.Interactor proxyProvideUserModel(SaleAllApplyModule instance, SaleAllApplyInteractorImpl modelInteractor) {
        // Since provideUserModel returns what it receives, this throws only when the provider
        // produced null.
        return Preconditions.checkNotNull(instance.provideUserModel(modelInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

}
