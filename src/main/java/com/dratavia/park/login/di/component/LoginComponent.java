/*
 * Declares an activity-scoped component that combines AppComponent's bindings with LoginModule's
 * to inject LoginActivity through its single inject method.
 */
package com.dratavia.park.login.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.login.di.module.LoginModule;
import com.dratavia.park.login.ui.activity.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {LoginModule.class}
)
public interface LoginComponent {

    void inject(LoginActivity loginActivity);
}
