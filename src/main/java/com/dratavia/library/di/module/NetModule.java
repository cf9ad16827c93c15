package com.dratavia.library.di.module;

import android.app.Application;

import com.dratavia.library.commn.okhttp.interceptor.PTDataSdkInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Builds the one OkHttpClient the app shares (Retrofit and Fresco): a 10 MB response cache in the
 * app's cache directory, 15 s timeouts, and the PTDataSdkInterceptor that tags and reports every
 * request.
 */
@Module
public class NetModule {

    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    private static final int TIMEOUT_SECONDS = 15;

    @Singleton
    @Provides
    public Cache provideOkHttpCache(Application application) {
        return new Cache(new File(application.getCacheDir(), "okhttp"), CACHE_SIZE);
    }

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient(Application application, Cache cache) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new PTDataSdkInterceptor(application))
                .build();
    }
}
