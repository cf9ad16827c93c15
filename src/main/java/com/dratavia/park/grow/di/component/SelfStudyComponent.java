/*
 * Declares the activity-scoped injector for SelfStudyActivity. It is built from SelfStudyModule
 * and depends on AppComponent for everything else it needs.
 */
package com.dratavia.park.grow.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.grow.di.module.SelfStudyModule;
import com.dratavia.park.grow.ui.activity.SelfStudyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SelfStudyModule.class, dependencies = AppComponent.class)
public interface SelfStudyComponent {
    void inject(SelfStudyActivity paramSelfStudyActivity);
}
