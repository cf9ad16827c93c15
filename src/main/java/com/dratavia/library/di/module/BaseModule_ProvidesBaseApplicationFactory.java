/*
 * Adapts BaseModule's providesBaseApplication method to a Dagger Factory. get calls the module on
 * every request and throws a NullPointerException on a null result. The static proxy calls the
 * method directly, without that check. This class does no caching itself; DaggerBaseComponent
 * wraps it in DoubleCheck to reuse one instance.
 */
package com.dratavia.library.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvidesBaseApplicationFactory implements Factory<Application> {

    private final BaseModule module;

    public BaseModule_ProvidesBaseApplicationFactory(BaseModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return Preconditions.checkNotNull(
                module.providesBaseApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Application> create(BaseModule module) {
        return new BaseModule_ProvidesBaseApplicationFactory(module);
    }

    public static Application proxyProvidesBaseApplication(BaseModule instance) {
        return instance.providesBaseApplication();
    }
}
