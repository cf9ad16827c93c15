/*
 * Produces AddressManagerContract.Interactor: each get() takes an AddressManagerInteractorImpl
 * from modelProvider, passes it through the module's provideModel and checks that the result is
 * not null.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.AddressManagerContract;
import com.dratavia.park.me.model.interactor.AddressManagerInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressManagerModule_ProvideModelFactory implements Factory<AddressManagerContract.Interactor> {

    private final AddressManagerModule module;
    /**
     * Queried once per get(); this class stores no result between calls.
     */
    private final Provider<AddressManagerInteractorImpl> modelProvider;

    public AddressManagerModule_ProvideModelFactory(AddressManagerModule module, Provider<AddressManagerInteractorImpl> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddressManagerContract.Interactor get() {
        // Delegates to the static path so instance and static callers share one null check.
        return provideInstance(module,modelProvider);
    }

    public static AddressManagerContract.Interactor provideInstance(AddressManagerModule module,
                                                                    Provider<AddressManagerInteractorImpl> modelProvider) {
        return proxyProvideModel(module,modelProvider.get());
    }

    /**
     * Static builder that stores both arguments without touching either.
     */
    public static AddressManagerModule_ProvideModelFactory create(AddressManagerModule module, Provider<AddressManagerInteractorImpl> modelProvider) {
        return new AddressManagerModule_ProvideModelFactory(module,modelProvider);
    }

    /**
     * Static entry that skips the provider: given a ready implementation, it returns the module's
     * provideModel result, throwing NullPointerException with this message when that is null.
     */
    public static AddressManagerContract.Interactor proxyProvideModel(AddressManagerModule instance, AddressManagerInteractorImpl model) {
        return Preconditions.checkNotNull(instance.provideModel(model),"Cannot return null from a non-@Nullable @Provides method");
    }
}
