/*
 * Supplies EvaluateManagerContract.View by calling the module's provideView on each get(), through
 * provideInstance and proxyProvideView, and refuses a null result.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.EvaluateManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateManagerModule_ProvideViewFactory implements Factory<EvaluateManagerContract.View> {
    private final EvaluateManagerModule module;

    public EvaluateManagerModule_ProvideViewFactory(EvaluateManagerModule module) {
        this.module = module;
    }

    @Override
    public EvaluateManagerContract.View get() {
        return provideInstance(module);
    }

    public static EvaluateManagerContract.View provideInstance(EvaluateManagerModule module) {
        return proxyProvideView(module);
    }

    /**
     * Stores the module only; the view is not read until get().
     */
    public static EvaluateManagerModule_ProvideViewFactory create(EvaluateManagerModule module) {
        return new EvaluateManagerModule_ProvideViewFactory(module);
    }

    /**
     * A module built with a null view makes each request throw NullPointerException with this
     * message.
     */
    public static EvaluateManagerContract.View proxyProvideView(EvaluateManagerModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
