/*
 * Declares an activity-scoped component whose graph draws on BargainModule and on what
 * AppComponent exposes, and that puts dependencies into a BargainActivity through inject.
 */
package com.dratavia.park.bargain.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.bargain.di.module.BargainModule;
import com.dratavia.park.bargain.ui.activity.BargainActivity;
import com.dratavia.park.base.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = BargainModule.class , dependencies = {AppComponent.class})
public interface BargainComponent {
  void inject(BargainActivity activity);
}
