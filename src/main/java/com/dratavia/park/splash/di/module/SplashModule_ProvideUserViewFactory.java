/*
 * Wraps SplashModule.provideUserView as a Dagger Factory; every entry point forwards to the
 * module, so each call returns whatever view that module supplies.
 */
package com.dratavia.park.splash.di.module;

import com.dratavia.park.splash.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideUserViewFactory implements Factory<SplashContract.View> {
    private final SplashModule module;

    public SplashModule_ProvideUserViewFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public SplashContract.View get() {
        return provideInstance(module);
    }

    public static SplashContract.View provideInstance(SplashModule module) {
        return proxyProvideUserView(module);
    }

    public static SplashModule_ProvideUserViewFactory create(SplashModule module) {
        return new SplashModule_ProvideUserViewFactory(module);
    }

    /** Proxies {@link SplashModule#provideUserView()}. */
    public static SplashContract.View proxyProvideUserView(SplashModule instance) {
        // If the module returns null, this throws a NullPointerException because the binding is
        // not nullable.
        return Preconditions.checkNotNull(instance.provideUserView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
