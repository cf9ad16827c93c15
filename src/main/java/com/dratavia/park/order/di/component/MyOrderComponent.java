/*
 * Declares an activity-scoped Dagger component that depends on AppComponent and MyOrderModule and
 * injects the order list activity and fragment.
 */
package com.dratavia.park.order.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.order.di.module.MyOrderModule;
import com.dratavia.park.order.ui.activity.MyOrderPartActivity;
import com.dratavia.park.order.ui.fragment.MyOrderListFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyOrderModule.class)
public interface MyOrderComponent {
    void inject(MyOrderPartActivity myOrderPartActivity);
    /**
     * One component instance that serves both targets gives them the same scoped presenter.
     */
    void inject(MyOrderListFragment myOrderListFragment);
}
