/*
 * Declares an activity-scoped Dagger component that injects a GiftSelectActivity, drawing bindings
 * from GiftSelectActivityModule and from the AppComponent it depends on.
 */
package com.dratavia.park.shopping.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.shopping.di.module.GiftSelectActivityModule;
import com.dratavia.park.shopping.ui.activity.GiftSelectActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies={AppComponent.class}, modules={GiftSelectActivityModule.class})
public abstract interface GiftSelectActivityComponent
{
  public abstract void inject(GiftSelectActivity paramGiftSelectActivity);
}
