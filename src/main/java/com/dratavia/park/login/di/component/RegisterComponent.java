/*
 * Declares the activity-scoped component that injects RegisterActivity, drawing on AppComponent as
 * a dependency and on RegisterModule for screen bindings.
 */
package com.dratavia.park.login.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.login.di.module.RegisterModule;
import com.dratavia.park.login.ui.activity.RegisterActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {RegisterModule.class}
)
public interface RegisterComponent {

    void inject(RegisterActivity registerActivity);
}
