/*
 * Declares an activity-scoped component over ProductDetailModule and AppComponent that injects the
 * detail and gift detail activities.
 */
package com.dratavia.park.product.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.product.di.module.ProductDetailModule;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.product.ui.activity.ProductGiftDetailActivity;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = ProductDetailModule.class
)
public interface ProductDetailComponent {
    /**
     * The two inject methods share one set of bindings, so both activity types receive the same
     * kind of presenter.
     */
    void inject(ProductDetailActivity activity);
    void inject(ProductGiftDetailActivity activity);
}
