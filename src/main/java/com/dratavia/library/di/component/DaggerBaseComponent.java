/*
 * Implements BaseComponent by wiring module factories into memoizing providers. The Builder
 * requires a BaseModule and creates a default NetModule when none is set. build then runs
 * initialize, which chains the providers so the Application feeds the cache and both feed the
 * OkHttpClient. Each accessor calls get on a provider, so the first call creates the object and
 * later calls on the same component return that instance.
 */
package com.dratavia.library.di.component;

import android.app.Application;

import com.dratavia.library.di.module.BaseModule;
import com.dratavia.library.di.module.BaseModule_ProvidesBaseApplicationFactory;
import com.dratavia.library.di.module.NetModule;
import com.dratavia.library.di.module.NetModule_ProvideOkHttpCacheFactory;
import com.dratavia.library.di.module.NetModule_ProvideOkHttpClientFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class DaggerBaseComponent implements BaseComponent {

    private Provider<Application> providesBaseApplicationProvider;
    private Provider<Cache> provideOkHttpCacheProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private DaggerBaseComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider is passed into the next factory, so the application
     * provider must exist before the cache provider, and both must exist before the client
     * provider.
     */
    private void initialize(final Builder builder) {
        this.providesBaseApplicationProvider = DoubleCheck.provider(BaseModule_ProvidesBaseApplicationFactory.create(builder.baseModule));
        this.provideOkHttpCacheProvider = DoubleCheck.provider(NetModule_ProvideOkHttpCacheFactory.create(builder.netModule, providesBaseApplicationProvider));
        this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(builder.netModule, providesBaseApplicationProvider, provideOkHttpCacheProvider));
    }

    @Override
    public Application application() {
        return providesBaseApplicationProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        return provideOkHttpClientProvider.get();
    }

    public static final class Builder {
        private BaseModule baseModule;

        private NetModule netModule;

        private Builder() {
        }

        public BaseComponent build() {
            // BaseModule has no default, so building without it fails here rather than at the
            // first lookup.
            if (baseModule == null) {
                throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
            }
            if (netModule == null) {
                this.netModule = new NetModule();
            }
            return new DaggerBaseComponent(this);
        }

        public Builder baseModule(BaseModule baseModule) {
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }

        public Builder netModule(NetModule netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }
    }
}
