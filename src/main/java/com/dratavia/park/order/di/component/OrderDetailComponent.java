/*
 * Declares a Dagger component that is scoped per activity, is built on AppComponent and
 * OrderDetailModule, and injects the order detail activity. Each component instance keeps one
 * presenter and one of each of its dependencies.
 */
package com.dratavia.park.order.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.order.di.module.OrderDetailModule;
import com.dratavia.park.order.ui.activity.OrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailModule.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity orderDetailActivity);
}
