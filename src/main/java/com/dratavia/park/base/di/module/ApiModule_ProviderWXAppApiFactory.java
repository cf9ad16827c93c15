/*
 * Produces WXAppAPi values for the component by delegating to ApiModule.providerWXAppApi. The
 * three constructor arguments are stored unchanged. Each get pulls fresh values from the Gson and
 * OkHttpClient providers, hands them to the module and checks that the result is non-null. Caching
 * is left to the caller, which in DaggerAppComponent is a DoubleCheck wrapper.
 */
package com.dratavia.park.base.di.module;

import com.google.gson.Gson;
import com.dratavia.park.retrofit.api.WXAppAPi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProviderWXAppApiFactory implements Factory<WXAppAPi> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProviderWXAppApiFactory(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WXAppAPi get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static WXAppAPi provideInstance(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Dependencies are resolved here rather than in the constructor, so creating the factory
    // triggers no Gson or client construction.
    return proxyProviderWXAppApi(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProviderWXAppApiFactory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProviderWXAppApiFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Fails with a NullPointerException carrying this message when the module returns null.
   */
  public static WXAppAPi proxyProviderWXAppApi(
      ApiModule instance, Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.providerWXAppApi(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
