/*
 * Declares the activity-scoped graph for FlashKillListActivity. DaggerFlashKillListComponent
 * implements it from AppComponent and FlashKillListModule, and inject supplies the activity's
 * presenter.
 */
package com.dratavia.park.discount.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.discount.di.module.FlashKillListModule;
import com.dratavia.park.discount.ui.activity.FlashKillListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FlashKillListModule.class)
public interface FlashKillListComponent {
    void inject(FlashKillListActivity activity);
}
