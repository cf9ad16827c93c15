/*
 * Declares the activity-scoped component for ProductCommentActivity, built from
 * ProductCommentModule and the bindings AppComponent exposes.
 */
package com.dratavia.park.product.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.product.di.module.ProductCommentModule;
import com.dratavia.park.product.ui.activity.ProductCommentActivity;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = ProductCommentModule.class
)
public interface ProductCommentComponent {
    /**
     * Sets the activity's injected members, including its presenter, from this component's scoped
     * bindings.
     */
    void inject(ProductCommentActivity activity);
}
