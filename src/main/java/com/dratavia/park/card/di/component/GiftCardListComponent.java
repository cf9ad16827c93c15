/*
 * Declares an activity-scoped Dagger component over AppComponent and GiftCardListModule whose
 * inject fills a GiftCardListActivity's injectable members.
 */
package com.dratavia.park.card.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.card.di.module.GiftCardListModule;
import com.dratavia.park.card.ui.activity.GiftCardListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {GiftCardListModule.class})
public interface GiftCardListComponent {
    void inject(GiftCardListActivity activity);
}
