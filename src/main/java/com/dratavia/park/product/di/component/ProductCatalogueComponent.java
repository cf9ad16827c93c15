/*
 * Declares an activity-scoped Dagger component that uses ProductCatalogueModule and depends on
 * AppComponent, serving two catalogue activities.
 */
package com.dratavia.park.product.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.product.di.module.ProductCatalogueModule;
import com.dratavia.park.product.ui.activity.ProductCatalogueActivity;
import com.dratavia.park.product.ui.activity.ProductCatalogueListActivity;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = ProductCatalogueModule.class
)
public interface ProductCatalogueComponent {
    /**
     * Both inject methods draw on the same bindings, so scoped objects are shared when one
     * component instance injects both activities.
     */
    void inject(ProductCatalogueActivity activity);
    void inject(ProductCatalogueListActivity activity);

}
