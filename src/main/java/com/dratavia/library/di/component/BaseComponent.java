/*
 * Declares a singleton-scoped Dagger component built from BaseModule and NetModule that exposes
 * the shared Application and OkHttpClient to its holders.
 */
package com.dratavia.library.di.component;

import android.app.Application;

import com.dratavia.library.di.module.BaseModule;
import com.dratavia.library.di.module.NetModule;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {
        BaseModule.class,
        NetModule.class
})
public interface BaseComponent {
    // global
    Application application();

    // net
    OkHttpClient okHttpClient();
}
