/*
 * Declares one activity-scoped Dagger component that serves both PointExchangeSettleActivity and
 * PointProductDetailActivity, drawing on PointProductModule and AppComponent. Scoped objects are
 * shared by every activity injected through the same component instance.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.di.module.PointProductModule;
import com.dratavia.park.point.ui.activity.PointExchangeSettleActivity;
import com.dratavia.park.point.ui.activity.PointProductDetailActivity;

import dagger.Component;

@ActivityScope
@Component(
        modules = PointProductModule.class,
        dependencies = AppComponent.class)
public interface PointProductComponent {

    void inject(PointExchangeSettleActivity pointExchangeSettleActivity);

    void inject(PointProductDetailActivity pointProductDetailActivity);
}
