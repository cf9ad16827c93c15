/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, uses
 * CardCouponsModule, and fills a CardCouponsActivity's injectable members through inject.
 */
package com.dratavia.park.card.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.card.di.module.CardCouponsModule;
import com.dratavia.park.card.ui.activity.CardCouponsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {CardCouponsModule.class})
public interface CardCouponsComponent {
    void inject(CardCouponsActivity activity);
}
