/*
 * Dagger factory that hands out the view stored in a SaleAfterModule by calling its
 * provideUserView through provideInstance and proxyProvideUserView.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.park.sale.contract.SaleAfterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleAfterModule_ProvideUserViewFactory implements Factory<SaleAfterContract.View> {
    private final SaleAfterModule module;

    public SaleAfterModule_ProvideUserViewFactory(SaleAfterModule module) {
        this.module = module;
    }

    @Override
    public SaleAfterContract.View get() {
        return provideInstance(module);
    }

    public static SaleAfterContract.View provideInstance(SaleAfterModule module) {
        return proxyProvideUserView(module);
    }

    public static SaleAfterModule_ProvideUserViewFactory create(SaleAfterModule module) {
        return new SaleAfterModule_ProvideUserViewFactory(module);
    }

    public static SaleAfterContract.View proxyProvideUserView(SaleAfterModule instance) {
        // Throws NullPointerException with this message if the module holds a null view; otherwise
        // the same view returns on each call.
        return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
