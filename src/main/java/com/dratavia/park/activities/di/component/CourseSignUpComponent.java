/*
 * Declares an activity-scoped Dagger component that takes its shared bindings from AppComponent
 * and its screen bindings from CourseSignUpModule, and injects them into CourseSignUpActivity.
 */
package com.dratavia.park.activities.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.di.module.CourseSignUpModule;
import com.dratavia.park.activities.ui.activity.CourseSignUpActivity;
import com.dratavia.park.base.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {CourseSignUpModule.class})
public interface CourseSignUpComponent {

    void inject(CourseSignUpActivity courseSignUpActivity);
}
