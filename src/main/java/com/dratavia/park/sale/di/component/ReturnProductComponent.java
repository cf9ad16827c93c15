/*
 * Declares the ActivityScope component for ReturnProductActivity; its bindings come from
 * ReturnProductModule plus those exposed by the required AppComponent dependency.
 */
package com.dratavia.park.sale.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.sale.di.module.ReturnProductModule;
import com.dratavia.park.sale.ui.activity.ReturnProductActivity;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = {AppComponent.class},
  modules = {ReturnProductModule.class}
)
public interface ReturnProductComponent {

  void inject(ReturnProductActivity activity);
}
