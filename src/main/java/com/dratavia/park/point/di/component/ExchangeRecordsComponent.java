/*
 * Declares an activity-scoped Dagger component that injects ExchangeRecordsActivity using
 * ExchangeRecordsModule and the bindings AppComponent exposes. Its scoped objects are kept for the
 * life of one component instance.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.di.module.ExchangeRecordsModule;
import com.dratavia.park.point.ui.activity.ExchangeRecordsActivity;

import dagger.Component;

@ActivityScope
@Component(
        modules = ExchangeRecordsModule.class,
        dependencies = AppComponent.class)
public interface ExchangeRecordsComponent {

    void inject(ExchangeRecordsActivity exchangeRecordsActivity);
}
