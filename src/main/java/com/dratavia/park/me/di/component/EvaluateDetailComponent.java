/*
 * Declares an activity-scoped component that depends on AppComponent, uses EvaluateDetailModule
 * and injects EvaluateDetailActivity.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.EvaluateDetailModule;
import com.dratavia.park.me.ui.activity.EvaluateDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EvaluateDetailModule.class)
public interface EvaluateDetailComponent {                                                                                    
    /**
     * This is the only injection target the component exposes.
     */
    void inject(EvaluateDetailActivity activity);
}
