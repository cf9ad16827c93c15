/*
 * Supplies AddEvaluateContract.Interactor on request: get() passes the stored module and provider
 * to provideInstance, which pulls an AddEvaluateInteractorImpl from the provider, hands it to the
 * module's providerWaitEvaluateModel and rejects a null result.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.AddEvaluateContract;
import com.dratavia.park.me.model.interactor.AddEvaluateInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEvaluateModule_ProviderWaitEvaluateModelFactory implements Factory<AddEvaluateContract.Interactor> {
    private final AddEvaluateModule module;
    /**
     * Asked once per get(), so any reuse of one implementation depends on what this provider does.
     */
    private final Provider<AddEvaluateInteractorImpl> interactorProvider;

    public AddEvaluateModule_ProviderWaitEvaluateModelFactory(
            AddEvaluateModule module,
            Provider<AddEvaluateInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public AddEvaluateContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    public static AddEvaluateContract.Interactor provideInstance(AddEvaluateModule module,
                                                                 Provider<AddEvaluateInteractorImpl> interactorProvider) {
        return proxyProviderWaitEvaluateModel(module,interactorProvider.get());
    }

    /**
     * Only wraps its arguments; neither the module nor the provider is called until get().
     */
    public static AddEvaluateModule_ProviderWaitEvaluateModelFactory create(AddEvaluateModule module,
                                                                          Provider<AddEvaluateInteractorImpl> interactorProvider) {
        return new AddEvaluateModule_ProviderWaitEvaluateModelFactory(module, interactorProvider);
    }


    /**
     * Preconditions.checkNotNull throws NullPointerException with this message on null: if the
     * provider yields null, the module returns it unchanged and the call fails here instead of
     * injecting null.
     */
    public static AddEvaluateContract.Interactor proxyProviderWaitEvaluateModel(AddEvaluateModule instance,
                                                                                AddEvaluateInteractorImpl model) {
        return Preconditions.checkNotNull(
                instance.providerWaitEvaluateModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
