/*
 * Declares an activity-scoped Dagger component that takes AppComponent as a dependency and
 * GiftCardInvalidListModule as its module, and injects a GiftCardInvalidListActivity's members.
 */
package com.dratavia.park.card.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.card.di.module.GiftCardInvalidListModule;
import com.dratavia.park.card.ui.activity.GiftCardInvalidListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {GiftCardInvalidListModule.class})
public interface GiftCardInvalidListComponent {
    void inject(GiftCardInvalidListActivity activity);
}
