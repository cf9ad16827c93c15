/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, uses AppointModule as
 * its module, and injects a StoreBookingActivity.
 */
package com.dratavia.park.store.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.store.di.module.AppointModule;
import com.dratavia.park.store.ui.activity.StoreBookingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AppointModule.class)
public interface AppointComponent {
    void inject(StoreBookingActivity storeBookingActivity);
}
