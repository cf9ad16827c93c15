/*
 * Supplies the view held by a FlashKillListModule to the dependency graph. get() goes through
 * provideInstance() to proxyProviderView(), which calls the module's providerView() and rejects a
 * null result. create() binds one factory to one module, and the static methods let callers reach
 * the module without a factory instance.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.park.discount.contract.FlashKillListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlashKillListModule_ProviderViewFactory implements Factory<FlashKillListContract.View> {

    private final FlashKillListModule module;

    public FlashKillListModule_ProviderViewFactory(FlashKillListModule module) {
        this.module = module;
    }

    @Override
    public FlashKillListContract.View get() {
        return provideInstance(module);
    }

    public static FlashKillListContract.View provideInstance(FlashKillListModule module) {
        return proxyProviderView(module);
    }

    public static FlashKillListModule_ProviderViewFactory create(FlashKillListModule module) {
        return new FlashKillListModule_ProviderViewFactory(module);
    }

    public static FlashKillListContract.View proxyProviderView(FlashKillListModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when
        // providerView() returns null, so a null view never reaches consumers.
        return Preconditions.checkNotNull(instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
