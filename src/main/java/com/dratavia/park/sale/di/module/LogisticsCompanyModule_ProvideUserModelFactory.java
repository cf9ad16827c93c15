/*
 * Dagger factory that produces the LogisticsCompanyContract Interactor. Each get() asks the
 * interactor provider for a LogisticsCompanyInteractorImpl, passes it through the module's
 * provideUserModel and rejects a null result. The static create, provideInstance and
 * proxyProvideUserModel methods let callers build the factory, or run the same steps without one.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.park.sale.contract.LogisticsCompanyContract;
import com.dratavia.park.sale.model.interactor.LogisticsCompanyInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogisticsCompanyModule_ProvideUserModelFactory implements Factory<LogisticsCompanyContract.Interactor> {
    private final LogisticsCompanyModule module;
    /**
     * Queried on every get(), so whether the same interactor comes back each time is decided by
     * this provider.
     */
    private final Provider<LogisticsCompanyInteractorImpl> interactorProvider;

    public LogisticsCompanyModule_ProvideUserModelFactory(LogisticsCompanyModule module, Provider<LogisticsCompanyInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public LogisticsCompanyContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    public static LogisticsCompanyContract.Interactor provideInstance(LogisticsCompanyModule module, Provider<LogisticsCompanyInteractorImpl> interactorProvider) {
        return proxyProvideUserModel(module, interactorProvider.get());
    }

    /**
     * Only stores both arguments; no interactor is requested until get() or provideInstance runs.
     */
    public static LogisticsCompanyModule_ProvideUserModelFactory create(LogisticsCompanyModule module, Provider<LogisticsCompanyInteractorImpl> interactorProvider) {
        return new LogisticsCompanyModule_ProvideUserModelFactory(module, interactorProvider);
    }

    public static LogisticsCompanyContract.Interactor proxyProvideUserModel(LogisticsCompanyModule instance, LogisticsCompanyInteractorImpl modelInteractor) {
        // provideUserModel returns its argument, so this throws NullPointerException with the
        // given message only when the provider yielded null.
        return Preconditions.checkNotNull(instance.provideUserModel(modelInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

}
