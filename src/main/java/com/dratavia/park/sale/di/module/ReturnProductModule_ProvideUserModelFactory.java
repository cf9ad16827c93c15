/*
 * Dagger factory for the ReturnProductContract Interactor. get() pulls a
 * ReturnProductInteractorImpl from its provider, hands it to the module's provideUserModel and
 * checks that the result is not null. create builds the factory, while provideInstance and
 * proxyProvideUserModel repeat the steps statically for code that already holds the module and
 * provider.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.park.sale.contract.ReturnProductContract;
import com.dratavia.park.sale.model.interactor.ReturnProductInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnProductModule_ProvideUserModelFactory implements Factory<ReturnProductContract.Interactor> {
    private final ReturnProductModule module;
    private final Provider<ReturnProductInteractorImpl> interactorProvider;

    public ReturnProductModule_ProvideUserModelFactory(ReturnProductModule module, Provider<ReturnProductInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ReturnProductContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    public static ReturnProductContract.Interactor provideInstance(ReturnProductModule module, Provider<ReturnProductInteractorImpl> interactorProvider) {
        // Calls the provider once per request, so whether instances repeat depends on that
        // provider.
        return proxyProvideUserModel(module, interactorProvider.get());
    }

    public static ReturnProductModule_ProvideUserModelFactory create(ReturnProductModule module, Provider<ReturnProductInteractorImpl> interactorProvider) {
        return new ReturnProductModule_ProvideUserModelFactory(module, interactorProvider);
    }

    public static ReturnProductContract.Interactor proxyProvideUserModel(ReturnProductModule instance, ReturnProductInteractorImpl modelInteractor) {
        // provideUserModel hands back its argument unchanged, so this check fails only if the
        // provider returned null.
        return Preconditions.checkNotNull(instance.provideUserModel(modelInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

}
