/*
 * Declares an activity-scoped Dagger component that takes its shared bindings from AppComponent
 * and its screen bindings from ActivitiesSignUpModule, and injects them into
 * ActivitiesSignUpActivity.
 */
package com.dratavia.park.activities.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.di.module.ActivitiesSignUpModule;
import com.dratavia.park.activities.ui.activity.ActivitiesSignUpActivity;
import com.dratavia.park.base.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActivitiesSignUpModule.class})
public interface ActivitiesSignUpComponent {

    void inject(ActivitiesSignUpActivity activitiesSignUpActivity);
}
