/*
 * Supplies StoreBookingApi from ApiModule.provideStoreBookingApi, fed by a Gson provider and an
 * OkHttpClient provider held in final fields. get calls the static provideInstance, which draws
 * one value from each provider and hands both to proxyProvideStoreBookingApi. That method invokes
 * the module and refuses null. Nothing is cached, so each get reaches the module again.
 */
package com.dratavia.park.base.di.module;

import com.google.gson.Gson;
import com.dratavia.park.retrofit.api.StoreBookingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideStoreBookingApiFactory implements Factory<StoreBookingApi> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideStoreBookingApiFactory(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public StoreBookingApi get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static StoreBookingApi provideInstance(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Providers are asked in argument order: Gson first, then OkHttpClient.
    return proxyProvideStoreBookingApi(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideStoreBookingApiFactory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideStoreBookingApiFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static StoreBookingApi proxyProvideStoreBookingApi(
      ApiModule instance, Gson gson, OkHttpClient okHttpClient) {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than handing null on.
    return Preconditions.checkNotNull(
        instance.provideStoreBookingApi(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
