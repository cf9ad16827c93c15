/*
 * Declares the activity-scoped graph for DiscountProductListActivity. It draws on AppComponent and
 * on DiscountProductListModule's view and interactor bindings, and inject fills the activity's
 * fields.
 */
package com.dratavia.park.discount.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.discount.di.module.DiscountProductListModule;
import com.dratavia.park.discount.ui.activity.DiscountProductListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DiscountProductListModule.class)
public interface DiscountProductListComponent {
    void inject(DiscountProductListActivity activity);
}
