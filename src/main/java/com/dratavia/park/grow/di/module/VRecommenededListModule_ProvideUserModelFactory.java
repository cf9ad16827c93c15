/*
 * Supplies the recommended-list interactor to Dagger: get() pulls a
 * VRecommenededListInteractorImpl from the injected provider and hands it to the module's
 * provideUserModel. Whatever that method returns becomes the Interactor. The static create,
 * provideInstance and proxy helpers run the same steps without building the object graph by hand.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.park.grow.contract.VRecommenededListContract;
import com.dratavia.park.grow.model.interactor.VRecommenededListInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public  final class VRecommenededListModule_ProvideUserModelFactory implements Factory<VRecommenededListContract.Interactor> {
    private final VRecommenededListModule module;
    private final Provider<VRecommenededListInteractorImpl> interactorProvider;

    public VRecommenededListModule_ProvideUserModelFactory(VRecommenededListModule module, Provider<VRecommenededListInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public VRecommenededListContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    public static VRecommenededListContract.Interactor provideInstance(VRecommenededListModule module, Provider<VRecommenededListInteractorImpl> interactorProvider) {
        // The provider is asked again on every call, so whether callers share one interactor
        // depends on the scope behind that provider, not on this factory.
        return proxyProvideUserModel(module, interactorProvider.get());
    }

    public static VRecommenededListModule_ProvideUserModelFactory create(VRecommenededListModule module, Provider<VRecommenededListInteractorImpl> interactorProvider) {
        return new VRecommenededListModule_ProvideUserModelFactory(module, interactorProvider);
    }

    public static VRecommenededListContract.Interactor proxyProvideUserModel(VRecommenededListModule instance, VRecommenededListInteractorImpl interactor) {
        // A null from provideUserModel is rejected here with a NullPointerException carrying this
        // message, so the module method must always return an object.
        return Preconditions.checkNotNull(instance.provideUserModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
