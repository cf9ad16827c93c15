/*
 * Declares an activity-scoped Dagger component that injects a GiftCodeActivity, taking bindings
 * from GiftCodeModule and from the AppComponent it depends on.
 */
package com.dratavia.park.shopping.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.shopping.di.module.GiftCodeModule;
import com.dratavia.park.shopping.ui.activity.GiftCodeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies={AppComponent.class}, modules={GiftCodeModule.class})
public abstract interface GiftCodeComponent
{
  public abstract void inject(GiftCodeActivity paramGiftCodeActivity);
}
