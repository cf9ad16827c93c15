/*
 * Declares an activity-scoped Dagger component that injects PointDrawRecordActivity using
 * PointDrawRecordModule plus what AppComponent exposes. Scoped bindings are shared within one
 * component instance.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.di.module.PointDrawRecordModule;
import com.dratavia.park.point.ui.activity.PointDrawRecordActivity;

import dagger.Component;

@ActivityScope
@Component(
        modules = PointDrawRecordModule.class,
        dependencies = AppComponent.class)
public interface PointDrawRecordComponent {

    void inject(PointDrawRecordActivity pointDrawRecordActivity);
}
