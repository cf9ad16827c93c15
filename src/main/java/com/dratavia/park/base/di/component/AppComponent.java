/*
 * Declares the app-scoped Dagger component that builds on BaseComponent and ApiModule. It exposes
 * one shared Gson and seven Retrofit service interfaces, each held once per component because
 * every matching ApiModule provider is @AppScope.
 */
package com.dratavia.park.base.di.component;

import com.google.gson.Gson;
import com.dratavia.library.di.component.BaseComponent;
import com.dratavia.library.di.scope.AppScope;
import com.dratavia.park.base.di.module.ApiModule;
import com.dratavia.park.retrofit.api.FavoriteApi;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.api.StoreBookingApi;
import com.dratavia.park.retrofit.api.TestingDataApi;
import com.dratavia.park.retrofit.api.VersionUpgradeApi;
import com.dratavia.park.retrofit.api.WXAppAPi;

import dagger.Component;

@AppScope
@Component(dependencies = BaseComponent.class, modules = ApiModule.class)
public interface AppComponent {

    Gson gson();

    ParkApi parkApi();

    StoreApi storeApi();

    VersionUpgradeApi versionUpgradeApi();

    StoreBookingApi storeBookingApi();

    /**
     * Despite the accessor name, this returns the TestingDataApi bound by
     * ApiModule.providerFalseDataApi.
     */
    TestingDataApi falseDataApi();

    WXAppAPi wxAppApi();

    FavoriteApi favoriteApi();
}
