/*
 * Supplies the Gson instance and the Retrofit service interfaces that the app component exposes.
 * Each service method builds its own Retrofit through RetrofitFactory, using the shared Gson, the
 * injected OkHttpClient and a base URL constant from BaseApi, then asks Retrofit for a proxy of
 * that interface. @AppScope limits each result to one per component.
 */
package com.dratavia.park.base.di.module;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dratavia.library.di.scope.AppScope;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.retrofit.api.FavoriteApi;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.api.StoreBookingApi;
import com.dratavia.park.retrofit.api.TestingDataApi;
import com.dratavia.park.retrofit.api.VersionUpgradeApi;
import com.dratavia.park.retrofit.api.WXAppAPi;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public final class ApiModule {

  @Provides
  @AppScope
  Gson provideGson() {
    return new GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create();
  }

  @Provides
  @AppScope
  ParkApi provideParkApi(Gson gson, OkHttpClient okHttpClient) {
    return RetrofitFactory.create(gson, okHttpClient, BaseApi.PARK_BASE_URL).create(ParkApi.class);
  }

  @Provides
  @AppScope
  StoreApi provideStoreApi(Gson gson, OkHttpClient okHttpClient) {
    return RetrofitFactory.create(gson, okHttpClient, BaseApi.STORE_BASE_URL).create(StoreApi.class);
  }

  @Provides
  @AppScope
  VersionUpgradeApi providerVersionUpgradeApi(Gson gson, OkHttpClient okHttpClient) {
    return RetrofitFactory.create(gson, okHttpClient, BaseApi.VERSION_UPGRADE_BASE_URL).create(VersionUpgradeApi.class);
  }

  @Provides
  @AppScope
  StoreBookingApi provideStoreBookingApi(Gson gson, OkHttpClient okHttpClient) {
    return RetrofitFactory.create(gson, okHttpClient, BaseApi.STORE_BOOKING_BASE_URL).create(StoreBookingApi.class);
  }

  @Provides
  @AppScope
  TestingDataApi providerFalseDataApi(Gson gson, OkHttpClient okHttpClient) {
    return RetrofitFactory.create(gson, okHttpClient, BaseApi.FALSE_DATA_URL).create(TestingDataApi.class);
  }

  @Provides
  @AppScope
  WXAppAPi providerWXAppApi(Gson gson, OkHttpClient okHttpClient) {
    return RetrofitFactory.create(gson, okHttpClient, BaseApi.WX_APP_BASE_URL).create(WXAppAPi.class);
  }

  @Provides
  @AppScope
  FavoriteApi providerFavoriteAppApi(Gson gson, OkHttpClient okHttpClient) {
    return RetrofitFactory.create(gson, okHttpClient, BaseApi.FAVORITE_PRODUCT_URL).create(FavoriteApi.class);
  }

  /**
   * Each call builds a fresh Retrofit, so the seven services differ only in base URL while sharing
   * the converter, call adapter and client. The RxJava call adapter lets interface methods return
   * RxJava types, and Retrofit's builder rejects a missing or malformed base URL.
   */
  private static class RetrofitFactory {
    public static Retrofit create(Gson gson, OkHttpClient okHttpClient, String baseUrl) {
      return new Retrofit.Builder()
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .addConverterFactory(GsonConverterFactory.create(gson))
          .baseUrl(baseUrl)
          .client(okHttpClient)
          .build();
    }
  }
}
