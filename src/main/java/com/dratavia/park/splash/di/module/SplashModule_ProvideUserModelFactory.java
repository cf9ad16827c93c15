/*
 * Wraps SplashModule.provideUserModel as a Dagger Factory for the splash interactor: get asks the
 * injected provider for a SplashInteractorImpl and hands it to the module method, which returns it
 * as SplashContract.Interactor. Static create and proxy methods allow the same call without an
 * instance.
 */
package com.dratavia.park.splash.di.module;

import com.dratavia.park.splash.contract.SplashContract;
import com.dratavia.park.splash.model.interactor.SplashInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideUserModelFactory implements Factory<SplashContract.Interactor>
{
    private final SplashModule module;

    private final Provider<SplashInteractorImpl> interactorProvider;

    public SplashModule_ProvideUserModelFactory(
            SplashModule module, Provider<SplashInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SplashContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    public static SplashContract.Interactor provideInstance(
            SplashModule module, Provider<SplashInteractorImpl> interactorProvider) {
        // The provider is asked on every call, so a plain provider yields a fresh interactor each
        // time unless it caches.
        return proxyProvideUserModel(module, interactorProvider.get());
    }

    public static SplashModule_ProvideUserModelFactory create(
            SplashModule module, Provider<SplashInteractorImpl> interactorProvider) {
        return new SplashModule_ProvideUserModelFactory(module, interactorProvider);
    }

    /** Proxies {@link SplashModule#provideUserModel(SplashInteractorImpl)}. */
    public static SplashContract.Interactor proxyProvideUserModel(
            SplashModule instance, SplashInteractorImpl splashInteractorImpl) {
        // A null result from the module method throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideUserModel(splashInteractorImpl),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
