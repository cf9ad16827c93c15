/*
 * Declares an activity-scoped Dagger component that uses ProductCardDetailModule, depends on
 * AppComponent, and injects ProductCardDetailActivity.
 */
package com.dratavia.park.product.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.product.di.module.ProductCardDetailModule;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = AppComponent.class,
  modules = ProductCardDetailModule.class
)
public interface ProductCardDetailComponent {
    /**
     * Fills the activity's injected members; scoped bindings last as long as the component
     * instance.
     */
    void inject(ProductCardDetailActivity activity);
}
