/*
 * Returns the view held by an AddressManagerModule on each get(), via provideInstance and
 * proxyProvideView, and fails rather than return null.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.AddressManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressManagerModule_ProvideViewFactory implements Factory<AddressManagerContract.View> {
    private final AddressManagerModule module;

    public AddressManagerModule_ProvideViewFactory(AddressManagerModule module) {
        this.module=module;
    }

    @Override
    public AddressManagerContract.View get() {
        return provideInstance(module);
    }

    public static AddressManagerContract.View provideInstance(AddressManagerModule module) {
        return proxyProvideView(module);
    }

    /**
     * Stores the module only; provideView is not called yet.
     */
    public static AddressManagerModule_ProvideViewFactory create(AddressManagerModule module) {
        return new AddressManagerModule_ProvideViewFactory(module);
    }

    /**
     * If the module was built with a null view, Preconditions.checkNotNull throws
     * NullPointerException with this message on every call.
     */
    public static AddressManagerContract.View proxyProvideView(AddressManagerModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(),"Cannot return null from a non-@Nullable @Provides method");
    }
}
