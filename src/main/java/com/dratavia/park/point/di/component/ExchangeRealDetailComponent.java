/*
 * Declares an activity-scoped Dagger component that injects ExchangeRealDetailActivity from
 * ExchangeRealDetailModule plus whatever AppComponent exposes. Its @ActivityScope bindings live as
 * long as one component instance.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.di.module.ExchangeRealDetailModule;
import com.dratavia.park.point.ui.activity.ExchangeRealDetailActivity;

import dagger.Component;

@ActivityScope
@Component(
        modules = ExchangeRealDetailModule.class,
        dependencies = AppComponent.class)
public interface ExchangeRealDetailComponent {

    void inject(ExchangeRealDetailActivity exchangeRealDetailActivity);
}
