/*
 * Declares the activity-scoped component for the forgot-password screen, taking shared bindings
 * from AppComponent and screen bindings from ForgotPasswordModule to inject the activity.
 */
package com.dratavia.park.login.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.login.di.module.ForgotPasswordModule;
import com.dratavia.park.login.ui.activity.ForgotPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {ForgotPasswordModule.class}
)
public interface ForgotPasswordComponent {

    void inject(ForgotPasswordActivity forgotPasswordActivity);
}
