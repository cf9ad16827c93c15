/*
 * Dagger factory that yields the view stored in a ReturnProductModule. It routes get() through
 * provideInstance and proxyProvideUserView to the module's provideUserView.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.park.sale.contract.ReturnProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnProductModule_ProvideUserViewFactory implements Factory<ReturnProductContract.View> {
    private final ReturnProductModule module;

    public ReturnProductModule_ProvideUserViewFactory(ReturnProductModule module) {
        this.module = module;
    }

    @Override
    public ReturnProductContract.View get() {
        return provideInstance(module);
    }

    public static ReturnProductContract.View provideInstance(ReturnProductModule module) {
        return proxyProvideUserView(module);
    }

    public static ReturnProductModule_ProvideUserViewFactory create(ReturnProductModule module) {
        return new ReturnProductModule_ProvideUserViewFactory(module);
    }

    public static ReturnProductContract.View proxyProvideUserView(ReturnProductModule instance) {
        // Throws NullPointerException with this message when the module was constructed with a
        // null view. Otherwise it returns the same stored view on every call.
        return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
