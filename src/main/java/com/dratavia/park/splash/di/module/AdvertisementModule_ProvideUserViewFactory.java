/*
 * Adapts AdvertisementModule.provideUserView into a Dagger Factory; get, provideInstance and the
 * proxy each pass straight through to the module, so every call returns the view the module holds.
 */
package com.dratavia.park.splash.di.module;

import com.dratavia.park.splash.contract.AdvertisementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertisementModule_ProvideUserViewFactory implements Factory<AdvertisementContract.View> {
    private final AdvertisementModule module;

    public AdvertisementModule_ProvideUserViewFactory(AdvertisementModule module) {
        this.module = module;
    }

    @Override
    public AdvertisementContract.View get() {
        return provideInstance(module);
    }

    public static AdvertisementContract.View provideInstance(AdvertisementModule module) {
        return proxyProvideUserView(module);
    }

    public static AdvertisementModule_ProvideUserViewFactory create(AdvertisementModule module) {
        return new AdvertisementModule_ProvideUserViewFactory(module);
    }

    /** Proxies {@link AdvertisementModule#provideUserView()}. */
    public static AdvertisementContract.View proxyProvideUserView(AdvertisementModule instance) {
        // A module built with a null view fails here with a NullPointerException, since this
        // binding is not marked nullable.
        return Preconditions.checkNotNull(instance.provideUserView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
