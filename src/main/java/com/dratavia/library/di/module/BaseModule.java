/*
 * Hands the Application passed to the constructor to the dependency graph as a singleton that
 * other providers, such as the network module's, receive.
 */
package com.dratavia.library.di.module;

import android.app.Application;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application instance to the base graph.
 */
@Module
public class BaseModule {

    private final Application application;

    public BaseModule(Application application) {
        this.application = application;
    }

    @Singleton
    @Provides
    public Application providesBaseApplication() {
        return application;
    }
}
