/*
 * A Dagger Factory for the OkHttp cache. get() asks applicationProvider for the Application,
 * passes it to NetModule.provideOkHttpCache and rejects a null result. create only wraps the
 * constructor. proxyProvideOkHttpCache calls the module method directly, without the null check.
 */
package com.dratavia.library.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {

    private final NetModule module;

    private final Provider<Application> applicationProvider;

    public NetModule_ProvideOkHttpCacheFactory(NetModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Cache get() {
        // Throws a NullPointerException with this message when the module method returns null.
        return Preconditions.checkNotNull(
                module.provideOkHttpCache(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Cache> create(NetModule module, Provider<Application> applicationProvider) {
        return new NetModule_ProvideOkHttpCacheFactory(module, applicationProvider);
    }

    public static Cache proxyProvideOkHttpCache(NetModule instance, Application application) {
        return instance.provideOkHttpCache(application);
    }
}
