/*
 * Declares the activity-scoped graph for DiscountPackageListActivity. It depends on AppComponent
 * for shared objects and on DiscountPackageListModule for the view and interactor, and inject
 * fills the activity's fields.
 */
package com.dratavia.park.discount.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.discount.di.module.DiscountPackageListModule;
import com.dratavia.park.discount.ui.activity.DiscountPackageListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {DiscountPackageListModule.class})
public interface DiscountPackageListComponent {
    void inject(DiscountPackageListActivity activity);
}
