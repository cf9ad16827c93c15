/*
 * Declares the Dagger component for MyActivitiesActivity, which takes its bindings from
 * MyActivitiesModule and shared objects from AppComponent, and keeps @ActivityScope bindings to
 * one instance per component.
 */
package com.dratavia.park.activities.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.di.module.MyActivitiesModule;
import com.dratavia.park.activities.ui.activity.MyActivitiesActivity;
import com.dratavia.park.base.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
  modules = {MyActivitiesModule.class},
  dependencies = AppComponent.class
)
public interface MyActivitiesComponent {
  void inject(MyActivitiesActivity myActivitiesActivity);
}
