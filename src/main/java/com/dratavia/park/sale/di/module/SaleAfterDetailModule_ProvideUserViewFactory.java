/*
 * Dagger factory that returns the view held by a SaleAfterDetailModule. get() runs through
 * provideInstance to proxyProvideUserView, which reads the module's provideUserView and rejects
 * null.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.park.sale.contract.SaleAfterDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleAfterDetailModule_ProvideUserViewFactory implements Factory<SaleAfterDetailContract.View> {
    private final SaleAfterDetailModule module;

    public SaleAfterDetailModule_ProvideUserViewFactory(SaleAfterDetailModule module) {
        this.module = module;
    }

    @Override
    public SaleAfterDetailContract.View get() {
        return provideInstance(module);
    }

    public static SaleAfterDetailContract.View provideInstance(SaleAfterDetailModule module) {
        return proxyProvideUserView(module);
    }

    public static SaleAfterDetailModule_ProvideUserViewFactory create(SaleAfterDetailModule module) {
        return new SaleAfterDetailModule_ProvideUserViewFactory(module);
    }

    public static SaleAfterDetailContract.View proxyProvideUserView(SaleAfterDetailModule instance) {
        // A null view stored in the module causes a NullPointerException here on every request;
        // otherwise the same view is returned each time.
        return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
