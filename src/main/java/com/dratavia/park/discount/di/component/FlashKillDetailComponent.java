/*
 * Declares the activity-scoped graph for FlashKillDetailActivity. It relies on AppComponent plus
 * FlashKillDetailModule's view and interactor bindings, and inject fills the activity's fields.
 */
package com.dratavia.park.discount.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.discount.di.module.FlashKillDetailModule;
import com.dratavia.park.discount.ui.activity.FlashKillDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FlashKillDetailModule.class)
public interface FlashKillDetailComponent {
    void inject(FlashKillDetailActivity activity);
}
