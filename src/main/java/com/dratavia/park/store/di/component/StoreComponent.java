/*
 * Declares an activity-scoped Dagger component, built from StoreModule and the AppComponent
 * dependency, that injects a StoreListActivity.
 */
package com.dratavia.park.store.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.store.di.module.StoreModule;
import com.dratavia.park.store.ui.activity.StoreListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = StoreModule.class, dependencies = AppComponent.class)
public interface StoreComponent {
    void inject(StoreListActivity storeListActivity);
}
