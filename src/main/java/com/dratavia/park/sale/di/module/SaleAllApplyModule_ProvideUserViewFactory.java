/*
 * Dagger factory returning the view kept by a SaleAllApplyModule. get() delegates via
 * provideInstance to proxyProvideUserView, which calls provideUserView and rejects null.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.park.sale.contract.SaleAllApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleAllApplyModule_ProvideUserViewFactory implements Factory<SaleAllApplyContract.View> {
    private final SaleAllApplyModule module;

    public SaleAllApplyModule_ProvideUserViewFactory(SaleAllApplyModule module) {
        this.module = module;
    }

    @Override
    public SaleAllApplyContract.View get() {
        return provideInstance(module);
    }

    public static SaleAllApplyContract.View provideInstance(SaleAllApplyModule module) {
        return proxyProvideUserView(module);
    }

    public static SaleAllApplyModule_ProvideUserViewFactory create(SaleAllApplyModule module) {
        return new SaleAllApplyModule_ProvideUserViewFactory(module);
    }

    public static SaleAllApplyContract.View proxyProvideUserView(SaleAllApplyModule instance) {
        // Throws NullPointerException when the module was given a null view; every successful call
        // returns the same stored view.
        return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
