/*
 * Dagger factory that creates the SaleSingleApplyContract Interactor. get() requests a
 * SaleSingleApplyInteractorImpl from the provider, runs it through the module's provideUserModel
 * and rejects null. The static create, provideInstance and proxyProvideUserModel methods offer the
 * same construction to callers holding the module and provider.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.park.sale.contract.SaleSingleApplyContract;
import com.dratavia.park.sale.model.interactor.SaleSingleApplyInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaleSingleApplyModule_ProvideUserModelFactory implements Factory<SaleSingleApplyContract.Interactor> {
    private final SaleSingleApplyModule module;
    /**
     * Called on each get(); any sharing of one interactor across requests comes from this provider
     * rather than the factory.
     */
    private final Provider<SaleSingleApplyInteractorImpl> interactorProvider;

    public SaleSingleApplyModule_ProvideUserModelFactory(SaleSingleApplyModule module, Provider<SaleSingleApplyInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SaleSingleApplyContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    public static SaleSingleApplyContract.Interactor provideInstance(SaleSingleApplyModule module, Provider<SaleSingleApplyInteractorImpl> interactorProvider) {
        return proxyProvideUserModel(module, interactorProvider.get());
    }

    /**
     * Only records its arguments; the provider is first used when an interactor is requested.
     */
    public static SaleSingleApplyModule_ProvideUserModelFactory create(SaleSingleApplyModule module, Provider<SaleSingleApplyInteractorImpl> interactorProvider) {
        return new SaleSingleApplyModule_ProvideUserModelFactory(module, interactorProvider);
    }

    public static SaleSingleApplyContract.Interactor proxyProvideUserModel(SaleSingleApplyModule instance, SaleSingleApplyInteractorImpl modelInteractor) {
        // provideUserModel returns the injected object, so this NullPointerException can come only
        // from a null provider value.
        return Preconditions.checkNotNull(instance.provideUserModel(modelInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

}
