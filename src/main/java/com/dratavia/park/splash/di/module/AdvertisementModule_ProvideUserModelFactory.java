/*
 * Adapts AdvertisementModule.provideUserModel into a Dagger Factory: each get pulls an
 * AdvertisementInteractorImpl from the injected provider and passes it through the module method,
 * which returns it typed as the contract interactor. The static methods do the same work without a
 * factory instance.
 */
package com.dratavia.park.splash.di.module;

import com.dratavia.park.splash.contract.AdvertisementContract;
import com.dratavia.park.splash.model.interactor.AdvertisementInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertisementModule_ProvideUserModelFactory implements Factory<AdvertisementContract.Interactor>
{
    private final AdvertisementModule module;

    private final Provider<AdvertisementInteractorImpl> interactorProvider;

    public AdvertisementModule_ProvideUserModelFactory(
            AdvertisementModule module, Provider<AdvertisementInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public AdvertisementContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    public static AdvertisementContract.Interactor provideInstance(
            AdvertisementModule module, Provider<AdvertisementInteractorImpl> interactorProvider) {
        // Calls interactorProvider.get on every request; any caching comes from that provider,
        // such as the DoubleCheck wrapper the component passes in.
        return proxyProvideUserModel(module, interactorProvider.get());
    }

    public static AdvertisementModule_ProvideUserModelFactory create(
            AdvertisementModule module, Provider<AdvertisementInteractorImpl> interactorProvider) {
        return new AdvertisementModule_ProvideUserModelFactory(module, interactorProvider);
    }

    /** Proxies {@link AdvertisementModule#provideUserModel(AdvertisementInteractorImpl)}. */
    public static AdvertisementContract.Interactor proxyProvideUserModel(AdvertisementModule instance, AdvertisementInteractorImpl advertisementInteractorImpl) {
        // A null from the module method fails here with a NullPointerException carrying this
        // message instead of reaching the presenter.
        return Preconditions.checkNotNull(instance.provideUserModel(advertisementInteractorImpl),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
