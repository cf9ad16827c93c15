/*
 * Declares an activity-scoped Dagger component that fills GiftExchangeActivity from
 * GiftExchangeModule and AppComponent. Its @ActivityScope bindings are created once per component
 * instance.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.di.module.GiftExchangeModule;
import com.dratavia.park.point.ui.activity.GiftExchangeActivity;

import dagger.Component;

@ActivityScope
@Component(
        modules = GiftExchangeModule.class,
        dependencies = AppComponent.class)
public interface GiftExchangeComponent {

    void inject(GiftExchangeActivity giftExchangeActivity);
}
