/*
 * Declares the activity-scoped component for VerifyCodeLoginActivity, depending on AppComponent
 * and taking the user view and model bindings from VerifyCodeLoginModule.
 */
package com.dratavia.park.login.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.login.di.module.VerifyCodeLoginModule;
import com.dratavia.park.login.ui.activity.VerifyCodeLoginActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {VerifyCodeLoginModule.class}
)
public interface VerifyCodeLoginComponent {

    void inject(VerifyCodeLoginActivity activity);
}
