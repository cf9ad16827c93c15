/*
 * Declares an activity-scoped Dagger component that injects a PromoCodeActivity, taking bindings
 * from PromoCodeModule and from the AppComponent it depends on.
 */
package com.dratavia.park.shopping.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.shopping.di.module.PromoCodeModule;
import com.dratavia.park.shopping.ui.activity.PromoCodeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies={AppComponent.class}, modules={PromoCodeModule.class})
public abstract interface PromoCodeComponent
{
  public abstract void inject(PromoCodeActivity paramPromoCodeActivity);
}
