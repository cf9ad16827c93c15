/*
 * Supplies AddEvaluateContract.View by asking the stored module on each get(), routing through
 * provideInstance and proxyProviderWaitEvaluateView, which refuses null.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.AddEvaluateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEvaluateModule_ProviderWaitEvaluateViewFactory implements Factory<AddEvaluateContract.View>{
    private final AddEvaluateModule module;

    public AddEvaluateModule_ProviderWaitEvaluateViewFactory(AddEvaluateModule module) {
        this.module = module;
    }

    @Override
    public AddEvaluateContract.View get() {

        return provideInstance(module);
    }

    /**
     * Static path that lets a caller holding a module get the view without making a factory.
     */
    public static AddEvaluateContract.View provideInstance(AddEvaluateModule module) {
        return proxyProviderWaitEvaluateView(module);
    }

    public static AddEvaluateModule_ProviderWaitEvaluateViewFactory create(AddEvaluateModule module) {
        return new AddEvaluateModule_ProviderWaitEvaluateViewFactory(module);
    }

    /**
     * A module constructed with a null view makes every call throw NullPointerException here
     * rather than injecting null.
     */
    public static AddEvaluateContract.View proxyProviderWaitEvaluateView(AddEvaluateModule instance) {
        return Preconditions.checkNotNull(
                instance.providerWaitEvaluateView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
