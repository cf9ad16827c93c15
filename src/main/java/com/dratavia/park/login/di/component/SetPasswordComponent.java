/*
 * Declares the activity-scoped component for SetPasswordActivity, with AppComponent as its
 * dependency and SetPasswordModule supplying the screen-specific view and model bindings.
 */
package com.dratavia.park.login.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.login.di.module.SetPasswordModule;
import com.dratavia.park.login.ui.activity.SetPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {SetPasswordModule.class}
)
public interface SetPasswordComponent {

    void inject(SetPasswordActivity setPasswordActivity);
}
