/*
 * Supplies the recommended-list View to Dagger by calling the module's provideUserView on every
 * get(); create and provideInstance are static routes to the same call.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.park.grow.contract.VRecommenededListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public  final class VRecommenededListModule_ProvideUserViewFactory implements Factory<VRecommenededListContract.View> {
    private final VRecommenededListModule module;

    public VRecommenededListModule_ProvideUserViewFactory(VRecommenededListModule module) {
        this.module = module;
    }

    @Override
    public VRecommenededListContract.View get() {
        return provideInstance(module);
    }

    public static VRecommenededListContract.View provideInstance(VRecommenededListModule module) {
        return proxyProvideUserView(module);
    }

    public static VRecommenededListModule_ProvideUserViewFactory create(VRecommenededListModule module) {
        return new VRecommenededListModule_ProvideUserViewFactory(module);
    }

    public static VRecommenededListContract.View proxyProvideUserView(VRecommenededListModule instance) {
        // No provider is involved: the View comes straight from the module each time, and a null
        // result throws with this message instead of being injected.
        return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
