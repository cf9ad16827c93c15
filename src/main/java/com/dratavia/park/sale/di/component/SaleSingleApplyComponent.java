/*
 * Declares the ActivityScope component for SaleSingleApplyActivity, implemented by
 * DaggerSaleSingleApplyComponent using SaleSingleApplyModule and AppComponent.
 */
package com.dratavia.park.sale.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.sale.di.module.SaleSingleApplyModule;
import com.dratavia.park.sale.ui.activity.SaleSingleApplyActivity;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = {AppComponent.class},
  modules = {SaleSingleApplyModule.class}
)
public interface SaleSingleApplyComponent {

  void inject(SaleSingleApplyActivity activity);
}
