/*
 * Declares the activity-scoped injector for GrowHeadlinesActivity. It is built from
 * GrowHeadlinesModule and relies on AppComponent for any bindings the module lacks.
 */
package com.dratavia.park.grow.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.grow.di.module.GrowHeadlinesModule;
import com.dratavia.park.grow.ui.activity.GrowHeadlinesActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GrowHeadlinesModule.class, dependencies = {AppComponent.class})
public interface GrowHeadlinesComponent {
    void inject(GrowHeadlinesActivity activity);
}
