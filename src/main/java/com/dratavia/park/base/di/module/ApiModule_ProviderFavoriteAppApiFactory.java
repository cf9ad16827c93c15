/*
 * Creates FavoriteApi instances for the component by calling ApiModule.providerFavoriteAppApi. Its
 * get method resolves the Gson and OkHttpClient providers at call time and passes them through
 * provideInstance to proxyProviderFavoriteAppApi, which rejects a null result. The factory caches
 * nothing itself; DaggerAppComponent wraps it in DoubleCheck to keep a single instance.
 */
package com.dratavia.park.base.di.module;

import com.google.gson.Gson;
import com.dratavia.park.retrofit.api.FavoriteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProviderFavoriteAppApiFactory
    implements Factory<FavoriteApi> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProviderFavoriteAppApiFactory(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FavoriteApi get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Static, so code holding the providers can build an instance without a factory object; each
   * call invokes get on both providers.
   */
  public static FavoriteApi provideInstance(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProviderFavoriteAppApi(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProviderFavoriteAppApiFactory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProviderFavoriteAppApiFactory(
        module, gsonProvider, okHttpClientProvider);
  }

  /**
   * A null return from the module method fails here with a NullPointerException instead of
   * reaching injection sites.
   */
  public static FavoriteApi proxyProviderFavoriteAppApi(
      ApiModule instance, Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.providerFavoriteAppApi(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
