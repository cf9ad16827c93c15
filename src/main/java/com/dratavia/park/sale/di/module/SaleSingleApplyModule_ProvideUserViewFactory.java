/*
 * Dagger factory that returns the view held by a SaleSingleApplyModule. get() passes through
 * provideInstance and proxyProvideUserView to the module's provideUserView, rejecting null.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.park.sale.contract.SaleSingleApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleSingleApplyModule_ProvideUserViewFactory implements Factory<SaleSingleApplyContract.View> {
    private final SaleSingleApplyModule module;

    public SaleSingleApplyModule_ProvideUserViewFactory(SaleSingleApplyModule module) {
        this.module = module;
    }

    @Override
    public SaleSingleApplyContract.View get() {
        return provideInstance(module);
    }

    public static SaleSingleApplyContract.View provideInstance(SaleSingleApplyModule module) {
        return proxyProvideUserView(module);
    }

    public static SaleSingleApplyModule_ProvideUserViewFactory create(SaleSingleApplyModule module) {
        return new SaleSingleApplyModule_ProvideUserViewFactory(module);
    }

    public static SaleSingleApplyContract.View proxyProvideUserView(SaleSingleApplyModule instance) {
        // A module constructed with a null view makes every call here throw NullPointerException;
        // otherwise the same view is returned each time.
        return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
