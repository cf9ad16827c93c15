/*
 * Declares an activity-scoped Dagger component for the activity list screen that takes its shared
 * bindings from AppComponent and its screen bindings from ActivitiesListModule, and injects
 * ActivitiesListActivity.
 */
package com.dratavia.park.activities.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.di.module.ActivitiesListModule;
import com.dratavia.park.activities.ui.activity.ActivitiesListActivity;
import com.dratavia.park.base.di.component.AppComponent;

import dagger.Component;

/*
 ************************* 活动列表
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActivitiesListModule.class})
public interface ActivitiesListComponent {

    void inject(ActivitiesListActivity activitiesListActivity);
}
