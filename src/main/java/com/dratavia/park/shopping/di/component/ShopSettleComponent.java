/*
 * Declares the activity-scoped Dagger component for ShopSettleActivity, combining ShopSettleModule
 * with AppComponent. DaggerShopSettleComponent implements it and sets the activity's presenter.
 */
package com.dratavia.park.shopping.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.shopping.di.moudle.ShopSettleModule;
import com.dratavia.park.shopping.ui.activity.ShopSettleActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies={AppComponent.class}, modules={ShopSettleModule.class})
public abstract interface ShopSettleComponent
{
  public abstract void inject(ShopSettleActivity paramShopSettleActivity);
}
