/*
 * Supplies VersionUpgradeApi by calling ApiModule.providerVersionUpgradeApi with a Gson and an
 * OkHttpClient. get defers to the static provideInstance, which reads each provider once per call
 * and passes both values to proxyProviderVersionUpgradeApi; that method calls the module and
 * throws on null. create and the constructor only store the three arguments. No work happens until
 * get, and no instance is kept afterwards.
 */
package com.dratavia.park.base.di.module;

import com.google.gson.Gson;
import com.dratavia.park.retrofit.api.VersionUpgradeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProviderVersionUpgradeApiFactory implements Factory<VersionUpgradeApi> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProviderVersionUpgradeApiFactory(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public VersionUpgradeApi get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static VersionUpgradeApi provideInstance(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Argument order fixes the provider calls: Gson, then OkHttpClient.
    return proxyProviderVersionUpgradeApi(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProviderVersionUpgradeApiFactory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProviderVersionUpgradeApiFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static VersionUpgradeApi proxyProviderVersionUpgradeApi(
      ApiModule instance, Gson gson, OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providerVersionUpgradeApi(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
