/*
 * Declares the ActivityScope component that injects LogisticsCompanyActivity, taking bindings from
 * LogisticsCompanyModule and from the AppComponent it depends on, which must be supplied when
 * building.
 */
package com.dratavia.park.sale.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.sale.di.module.LogisticsCompanyModule;
import com.dratavia.park.sale.ui.activity.LogisticsCompanyActivity;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = {AppComponent.class},
  modules = {LogisticsCompanyModule.class}
)
public interface LogisticsCompanyComponent {

  void inject(LogisticsCompanyActivity activity);
}
