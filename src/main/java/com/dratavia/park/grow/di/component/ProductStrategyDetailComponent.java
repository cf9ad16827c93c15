/*
 * Declares the activity-scoped injector for ProductStrategyDetailActivity. It uses
 * ProductStrategyDetailModule and depends on AppComponent for the bindings that module does not
 * supply.
 */
package com.dratavia.park.grow.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.grow.di.module.ProductStrategyDetailModule;
import com.dratavia.park.grow.ui.activity.ProductStrategyDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ProductStrategyDetailModule.class, dependencies = {AppComponent.class})
public interface ProductStrategyDetailComponent {
    void inject(ProductStrategyDetailActivity activity);
}
