/*
 * Produces EvaluateDetailContract.Interactor: each get() pulls an EvaluateDetailInteractorImpl
 * from interactorProvider, runs it through the module's providerModel and checks the result for
 * null before returning it.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.EvaluateDetailContract;
import com.dratavia.park.me.model.interactor.EvaluateDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluateDetailModule_ProviderModelFactory implements Factory<EvaluateDetailContract.Interactor>{

    private final EvaluateDetailModule module;
    /**
     * Asked once per get(), so this factory by itself makes a new request every time.
     */
    private final Provider<EvaluateDetailInteractorImpl> interactorProvider;

    public EvaluateDetailModule_ProviderModelFactory(EvaluateDetailModule module, Provider<EvaluateDetailInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public EvaluateDetailContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    public static EvaluateDetailContract.Interactor provideInstance(EvaluateDetailModule module, Provider<EvaluateDetailInteractorImpl> interactorProvider) {
        return proxyProviderModel(module, interactorProvider.get());
    }

    /**
     * Builds a factory around the module and provider without calling either.
     */
    public static EvaluateDetailModule_ProviderModelFactory create(EvaluateDetailModule module, Provider<EvaluateDetailInteractorImpl> interactorProvider) {
        return new EvaluateDetailModule_ProviderModelFactory(module, interactorProvider);
    }

    /**
     * Usable without a provider: with a ready implementation it returns providerModel's result,
     * and a null result, as from a null argument, throws NullPointerException with this message.
     */
    public static EvaluateDetailContract.Interactor proxyProviderModel(EvaluateDetailModule instance, EvaluateDetailInteractorImpl model) {
        return Preconditions.checkNotNull(
                instance.providerModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
