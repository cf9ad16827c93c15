/*
 * Dagger factory that returns the view held by a LogisticsCompanyModule. get() delegates through
 * provideInstance to proxyProvideUserView, which calls the module's provideUserView and rejects
 * null.
 */
package com.dratavia.park.sale.di.module;

import com.dratavia.park.sale.contract.LogisticsCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogisticsCompanyModule_ProvideUserViewFactory implements Factory<LogisticsCompanyContract.View> {
    private final LogisticsCompanyModule module;

    public LogisticsCompanyModule_ProvideUserViewFactory(LogisticsCompanyModule module) {
        this.module = module;
    }

    @Override
    public LogisticsCompanyContract.View get() {
        return provideInstance(module);
    }

    public static LogisticsCompanyContract.View provideInstance(LogisticsCompanyModule module) {
        return proxyProvideUserView(module);
    }

    public static LogisticsCompanyModule_ProvideUserViewFactory create(LogisticsCompanyModule module) {
        return new LogisticsCompanyModule_ProvideUserViewFactory(module);
    }

    public static LogisticsCompanyContract.View proxyProvideUserView(LogisticsCompanyModule instance) {
        // A module built with a null view makes this throw NullPointerException on every request,
        // because provideUserView just returns the stored field.
        return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
