package com.dratavia.park.splash.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.splash.di.module.SplashModule;
import com.dratavia.park.splash.ui.activity.SplashActivity;

import dagger.Component;

/**
 * Splash screen graph: ParkApi comes from AppComponent, view and interactor from SplashModule.
 */
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
@ActivityScope
public interface SplashComponent {
    void inject(SplashActivity activity);
}
