/*
 * Declares the activity-scoped Dagger component that injects AdvertisementActivity, using
 * AppComponent for shared dependencies and AdvertisementModule for the view and interactor
 * bindings.
 */
package com.dratavia.park.splash.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.splash.di.module.AdvertisementModule;
import com.dratavia.park.splash.ui.activity.AdvertisementActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = AdvertisementModule.class)
@ActivityScope
public interface AdvertisementComponent {
    void inject(AdvertisementActivity advertisementActivity);
}
