/*
 * Declares an activity-scoped component over ProductListModule and AppComponent that serves a list
 * activity and a list fragment.
 */
package com.dratavia.park.product.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.product.di.module.ProductListModule;
import com.dratavia.park.product.ui.activity.ProductListActivity;
import com.dratavia.park.product.ui.fragment.ProductListFragment;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = ProductListModule.class
)
public interface ProductListComponent {
    /**
     * The activity and the fragment draw on one binding graph, so a single component instance
     * gives them the same scoped objects.
     */
    void inject(ProductListActivity activity);
    void inject(ProductListFragment fragment);
}
