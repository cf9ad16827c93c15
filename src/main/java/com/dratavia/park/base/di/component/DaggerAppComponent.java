/*
 * Implements AppComponent by wiring ApiModule's provider methods into lazily created single
 * instances. The Builder collects an ApiModule, which defaults to a new one, and a mandatory
 * BaseComponent; the constructor then runs initialize once to build the provider graph. Every
 * service provider shares the same memoized Gson provider and an adapter that pulls the
 * OkHttpClient from BaseComponent. The first call to an accessor builds whatever that service
 * still lacks, and later calls return the cached instance.
 */
package com.dratavia.park.base.di.component;

import com.google.gson.Gson;
import com.dratavia.library.di.component.BaseComponent;
import com.dratavia.park.base.di.module.ApiModule;
import com.dratavia.park.base.di.module.ApiModule_ProvideGsonFactory;
import com.dratavia.park.base.di.module.ApiModule_ProvideParkApiFactory;
import com.dratavia.park.base.di.module.ApiModule_ProvideStoreApiFactory;
import com.dratavia.park.base.di.module.ApiModule_ProvideStoreBookingApiFactory;
import com.dratavia.park.base.di.module.ApiModule_ProviderFalseDataApiFactory;
import com.dratavia.park.base.di.module.ApiModule_ProviderFavoriteAppApiFactory;
import com.dratavia.park.base.di.module.ApiModule_ProviderVersionUpgradeApiFactory;
import com.dratavia.park.base.di.module.ApiModule_ProviderWXAppApiFactory;
import com.dratavia.park.retrofit.api.FavoriteApi;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.api.StoreBookingApi;
import com.dratavia.park.retrofit.api.TestingDataApi;
import com.dratavia.park.retrofit.api.VersionUpgradeApi;
import com.dratavia.park.retrofit.api.WXAppAPi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized Gson passed as an input to every service provider below, so all services decode with
   * the same instance.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Not wrapped in DoubleCheck, so each service build asks BaseComponent for its client again;
   * sharing one client depends on BaseComponent's own scoping.
   */
  private com_dratavia_library_di_component_BaseComponent_okHttpClient okHttpClientProvider;

  private Provider<ParkApi> provideParkApiProvider;

  private Provider<StoreApi> provideStoreApiProvider;

  private Provider<VersionUpgradeApi> providerVersionUpgradeApiProvider;

  private Provider<StoreBookingApi> provideStoreBookingApiProvider;

  private Provider<TestingDataApi> providerFalseDataApiProvider;

  private Provider<WXAppAPi> providerWXAppApiProvider;

  private Provider<FavoriteApi> providerFavoriteAppApiProvider;

  /**
   * Private, so instances come only from Builder.build after it has checked its inputs.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideGsonProvider =
        DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));
    this.okHttpClientProvider =
        new com_dratavia_library_di_component_BaseComponent_okHttpClient(builder.baseComponent);
    this.provideParkApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideParkApiFactory.create(
                builder.apiModule, provideGsonProvider, okHttpClientProvider));
    this.provideStoreApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideStoreApiFactory.create(
                builder.apiModule, provideGsonProvider, okHttpClientProvider));
    this.providerVersionUpgradeApiProvider =
        DoubleCheck.provider(
            ApiModule_ProviderVersionUpgradeApiFactory.create(
                builder.apiModule, provideGsonProvider, okHttpClientProvider));
    this.provideStoreBookingApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideStoreBookingApiFactory.create(
                builder.apiModule, provideGsonProvider, okHttpClientProvider));
    this.providerFalseDataApiProvider =
        DoubleCheck.provider(
            ApiModule_ProviderFalseDataApiFactory.create(
                builder.apiModule, provideGsonProvider, okHttpClientProvider));
    this.providerWXAppApiProvider =
        DoubleCheck.provider(
            ApiModule_ProviderWXAppApiFactory.create(
                builder.apiModule, provideGsonProvider, okHttpClientProvider));
    this.providerFavoriteAppApiProvider =
        DoubleCheck.provider(
            ApiModule_ProviderFavoriteAppApiFactory.create(
                builder.apiModule, provideGsonProvider, okHttpClientProvider));
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public ParkApi parkApi() {
    return provideParkApiProvider.get();
  }

  @Override
  public StoreApi storeApi() {
    return provideStoreApiProvider.get();
  }

  @Override
  public VersionUpgradeApi versionUpgradeApi() {
    return providerVersionUpgradeApiProvider.get();
  }

  @Override
  public StoreBookingApi storeBookingApi() {
    return provideStoreBookingApiProvider.get();
  }

  /**
   * The accessor name comes from the component interface; the value is the TestingDataApi from
   * ApiModule.providerFalseDataApi.
   */
  @Override
  public TestingDataApi falseDataApi() {
    return providerFalseDataApiProvider.get();
  }

  @Override
  public WXAppAPi wxAppApi() {
    return providerWXAppApiProvider.get();
  }

  @Override
  public FavoriteApi favoriteApi() {
    return providerFavoriteAppApiProvider.get();
  }

  /**
   * Both setters reject null at once through checkNotNull, so a field that is still null can only
   * mean its setter was never called.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * ApiModule holds no state and is simply created when omitted, but a BaseComponent cannot be
     * made here, so building without one throws IllegalStateException naming that class.
     */
    public AppComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Adapts BaseComponent.okHttpClient() to a Provider so the ApiModule factories can take the
   * client like any other dependency.
   */
  private static class com_dratavia_library_di_component_BaseComponent_okHttpClient
      implements Provider<OkHttpClient> {
    private final BaseComponent baseComponent;

    com_dratavia_library_di_component_BaseComponent_okHttpClient(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    /**
     * Queried on every get with no caching; a null client fails here with a NullPointerException
     * carrying this message, before it can reach Retrofit.
     */
    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(
          baseComponent.okHttpClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
