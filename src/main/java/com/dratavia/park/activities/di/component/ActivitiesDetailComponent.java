/*
 * Declares an activity-scoped Dagger component that takes its shared bindings from AppComponent
 * and its screen bindings from ActivitiesDetailModule, and injects them into
 * ActivitiesDetailActivity.
 */
package com.dratavia.park.activities.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.di.module.ActivitiesDetailModule;
import com.dratavia.park.activities.ui.activity.ActivitiesDetailActivity;
import com.dratavia.park.base.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActivitiesDetailModule.class})
public interface ActivitiesDetailComponent {

    void inject(ActivitiesDetailActivity activitiesDetailActivity);
}
