/*
 * Returns the EvaluateDetailContract.View kept in an EvaluateDetailModule on each get(), passing
 * through provideInstance to proxyProviderView, which rejects null.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.EvaluateDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateDetailModule_ProviderViewFactory implements Factory<EvaluateDetailContract.View> {
    private final EvaluateDetailModule module;

    public EvaluateDetailModule_ProviderViewFactory(EvaluateDetailModule module) {
        this.module = module;
    }

    /**
     * The same module yields the same view on every call, since the module only returns its field.
     */
    @Override
    public EvaluateDetailContract.View get() {
        return provideInstance(module);
    }

    public static EvaluateDetailContract.View provideInstance(EvaluateDetailModule module) {
        return proxyProviderView(module);
    }

    public static EvaluateDetailModule_ProviderViewFactory create(EvaluateDetailModule module) {
        return new EvaluateDetailModule_ProviderViewFactory(module);
    }

    /**
     * When the module holds a null view, every call ends in NullPointerException with this
     * message.
     */
    public static EvaluateDetailContract.View proxyProviderView(EvaluateDetailModule instance) {
        return Preconditions.checkNotNull(
                instance.providerView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
