/*
 * Declares one activity-scoped Dagger component that can inject both PointExchangeListActivity and
 * PointExchangeableListActivity from PointExchangeModule and AppComponent. A single component
 * instance shares its @ActivityScope objects between whichever activities it injects.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.di.module.PointExchangeModule;
import com.dratavia.park.point.ui.activity.PointExchangeListActivity;
import com.dratavia.park.point.ui.activity.PointExchangeableListActivity;

import dagger.Component;

@ActivityScope
@Component(
        modules = PointExchangeModule.class,
        dependencies = AppComponent.class)
public interface PointExchangeComponent {

    void inject(PointExchangeListActivity pointExchangeListActivity);

    void inject(PointExchangeableListActivity pointExchangeableListActivity);
}
