/*
 * Declares a Dagger component that is scoped per activity, is built on AppComponent and
 * MyOrderTestModule, and injects only the test order activity. Its generated class caches one
 * instance of each provided object.
 */
package com.dratavia.park.order.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.order.di.module.MyOrderTestModule;
import com.dratavia.park.order.ui.activity.MyOrderTestActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyOrderTestModule.class)
public interface MyOrderTestComponent {
    void inject(MyOrderTestActivity myOrderTestActivity);
}
