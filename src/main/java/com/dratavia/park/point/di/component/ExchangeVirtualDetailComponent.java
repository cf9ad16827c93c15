/*
 * Declares an activity-scoped Dagger component that injects ExchangeVirtualDetailActivity from
 * ExchangeVirtualDetailModule together with AppComponent's exposed bindings. Each component
 * instance keeps its own copies of the @ActivityScope objects.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.di.module.ExchangeVirtualDetailModule;
import com.dratavia.park.point.ui.activity.ExchangeVirtualDetailActivity;

import dagger.Component;

@ActivityScope
@Component(
        modules = ExchangeVirtualDetailModule.class,
        dependencies = AppComponent.class)
public interface ExchangeVirtualDetailComponent {

    void inject(ExchangeVirtualDetailActivity exchangeVirtualDetailActivity);
}
