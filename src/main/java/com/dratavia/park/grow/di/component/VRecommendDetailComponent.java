/*
 * Declares the activity-scoped injector for VRecommendDetailActivity. It combines
 * VRecommendDetailModule with the bindings that AppComponent exposes.
 */
package com.dratavia.park.grow.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.grow.di.module.VRecommendDetailModule;
import com.dratavia.park.grow.ui.activity.VRecommendDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VRecommendDetailModule.class, dependencies = {AppComponent.class})
public interface VRecommendDetailComponent {
    void inject(VRecommendDetailActivity activity);
}
