/*
 * Supplies the ParkApi that ApiModule.provideParkApi builds from a Gson and an OkHttpClient. get
 * delegates to the static provideInstance, which pulls one value from each provider and passes
 * them to proxyProvideParkApi. That method calls the module and rejects a null result. No instance
 * is kept, so every get calls the module again.
 */
package com.dratavia.park.base.di.module;

import com.google.gson.Gson;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideParkApiFactory implements Factory<ParkApi> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideParkApiFactory(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ParkApi get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static ParkApi provideInstance(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Java evaluates arguments left to right, so the Gson provider is asked before the
    // OkHttpClient provider on each call.
    return proxyProvideParkApi(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideParkApiFactory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideParkApiFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static ParkApi proxyProvideParkApi(
      ApiModule instance, Gson gson, OkHttpClient okHttpClient) {
    // A null here throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideParkApi(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
