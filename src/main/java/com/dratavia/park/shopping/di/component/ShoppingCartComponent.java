/*
 * Declares the activity-scoped Dagger component for ShoppingCartActivity, combining
 * ShoppingCartModule with AppComponent. DaggerShoppingCartComponent implements it and sets the
 * activity's presenter.
 */
package com.dratavia.park.shopping.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.shopping.di.moudle.ShoppingCartModule;
import com.dratavia.park.shopping.ui.activity.ShoppingCartActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies={AppComponent.class}, modules={ShoppingCartModule.class})
public abstract interface ShoppingCartComponent
{
  public abstract void inject(ShoppingCartActivity paramShoppingCartActivity);
}
