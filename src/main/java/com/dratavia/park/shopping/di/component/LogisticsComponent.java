/*
 * Declares an activity-scoped Dagger component that injects a LogisticsActivity, taking bindings
 * from LogisticsModule and from the AppComponent it depends on.
 */
package com.dratavia.park.shopping.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.shopping.di.moudle.LogisticsModule;
import com.dratavia.park.shopping.ui.activity.LogisticsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies={AppComponent.class}, modules={LogisticsModule.class})
public abstract interface LogisticsComponent
{
  public abstract void inject(LogisticsActivity paramLogisticsActivity);
}
