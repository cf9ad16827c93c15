/*
 * A Dagger Factory for the OkHttpClient. Each get() pulls the Application and the Cache from their
 * providers, then builds the client through NetModule.provideOkHttpClient. Whether every call sees
 * the same cache depends on the provider passed in, not on this class. create wraps the
 * constructor. proxyProvideOkHttpClient calls the module directly and skips the null check.
 */
package com.dratavia.library.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

    private final NetModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<Cache> cacheProvider;

    public NetModule_ProvideOkHttpClientFactory(
            NetModule module, Provider<Application> applicationProvider, Provider<Cache> cacheProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        // Both providers are queried here, on each get(), not in the constructor.
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(applicationProvider.get(), cacheProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(
            NetModule module, Provider<Application> applicationProvider, Provider<Cache> cacheProvider) {
        return new NetModule_ProvideOkHttpClientFactory(module, applicationProvider, cacheProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClient(NetModule instance, Application application, Cache cache) {
        return instance.provideOkHttpClient(application, cache);
    }
}
