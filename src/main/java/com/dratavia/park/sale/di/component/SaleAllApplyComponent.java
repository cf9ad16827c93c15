/*
 * Declares the ActivityScope component for SaleAllApplyActivity; DaggerSaleAllApplyComponent
 * implements it from SaleAllApplyModule and the AppComponent dependency.
 */
package com.dratavia.park.sale.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.sale.di.module.SaleAllApplyModule;
import com.dratavia.park.sale.ui.activity.SaleAllApplyActivity;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = {AppComponent.class},
  modules = {SaleAllApplyModule.class}
)
public interface SaleAllApplyComponent {

  void inject(SaleAllApplyActivity activity);
}
