/*
 * Supplies the TestingDataApi that ApiModule.providerFalseDataApi builds from a Gson and an
 * OkHttpClient. get runs through provideInstance, which takes one value from each provider, into
 * proxyProviderFalseDataApi, which calls the module and rejects null. A caller already holding
 * both values can call proxyProviderFalseDataApi directly and skip the providers. No result is
 * stored between calls.
 */
package com.dratavia.park.base.di.module;

import com.google.gson.Gson;
import com.dratavia.park.retrofit.api.TestingDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProviderFalseDataApiFactory implements Factory<TestingDataApi> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProviderFalseDataApiFactory(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TestingDataApi get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static TestingDataApi provideInstance(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Gson is requested before OkHttpClient on every call, following argument order.
    return proxyProviderFalseDataApi(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProviderFalseDataApiFactory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProviderFalseDataApiFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static TestingDataApi proxyProviderFalseDataApi(
      ApiModule instance, Gson gson, OkHttpClient okHttpClient) {
    // A null return throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.providerFalseDataApi(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
