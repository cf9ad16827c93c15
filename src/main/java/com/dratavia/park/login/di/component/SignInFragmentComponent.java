/*
 * Declares the activity-scoped component that injects SignInFragmentActivity, using AppComponent
 * as a dependency and SignInFragmentModule for the user view and model bindings.
 */
package com.dratavia.park.login.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.login.di.module.SignInFragmentModule;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {SignInFragmentModule.class}
)
public interface SignInFragmentComponent {

    void inject(SignInFragmentActivity activity);
}
