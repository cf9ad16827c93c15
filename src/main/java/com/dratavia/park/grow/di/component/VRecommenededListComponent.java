/*
 * Declares the activity-scoped injector for VRecommenededListActivity. It combines
 * VRecommenededListModule with the bindings that AppComponent exposes.
 */
package com.dratavia.park.grow.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.grow.di.module.VRecommenededListModule;
import com.dratavia.park.grow.ui.activity.VRecommenededListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VRecommenededListModule.class, dependencies = {AppComponent.class})
public interface VRecommenededListComponent {
    void inject(VRecommenededListActivity activity);
}
