/*
 * Declares the activity-scoped injector for ProductStrategyActivity. It takes bindings from
 * ProductStrategyModule and draws any others from AppComponent.
 */
package com.dratavia.park.grow.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.grow.di.module.ProductStrategyModule;
import com.dratavia.park.grow.ui.activity.ProductStrategyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ProductStrategyModule.class, dependencies = {AppComponent.class})
public interface ProductStrategyComponent {
    void inject(ProductStrategyActivity activity);
}
