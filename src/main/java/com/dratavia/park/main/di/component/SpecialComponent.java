/*
 * Activity-scoped Dagger component interface for SpecialListActivity, implemented by
 * DaggerSpecialComponent. That class needs both SpecialModule and AppComponent set on its builder.
 */
package com.dratavia.park.main.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.main.di.module.SpecialModule;
import com.dratavia.park.main.ui.activity.SpecialListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SpecialModule.class})
public interface SpecialComponent {

  void inject(SpecialListActivity activity);

}
