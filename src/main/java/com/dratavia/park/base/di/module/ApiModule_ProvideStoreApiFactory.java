/*
 * Builds StoreApi values through ApiModule.provideStoreApi, given a Gson and an OkHttpClient. The
 * path runs from get to provideInstance, which takes one value from each provider, and then to
 * proxyProvideStoreApi, which calls the module and checks the result for null. No result is
 * stored, so each get builds anew through the module.
 */
package com.dratavia.park.base.di.module;

import com.google.gson.Gson;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideStoreApiFactory implements Factory<StoreApi> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideStoreApiFactory(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public StoreApi get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static StoreApi provideInstance(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Gson is fetched before OkHttpClient, since Java evaluates arguments left to right.
    return proxyProvideStoreApi(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideStoreApiFactory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideStoreApiFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static StoreApi proxyProvideStoreApi(
      ApiModule instance, Gson gson, OkHttpClient okHttpClient) {
    // A null result fails fast here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideStoreApi(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
