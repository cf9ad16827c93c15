/*
 * Declares an activity-scoped component built on AppComponent with EvaluateManagerModule, whose
 * one method injects EvaluateManagerActivity.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.EvaluateManagerModule;
import com.dratavia.park.me.ui.activity.EvaluateManagerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EvaluateManagerModule.class)
public interface EvaluateManagerComponent {
    /**
     * This is the only injection target; nothing is exposed for other components.
     */
    void inject(EvaluateManagerActivity activity);


}
