/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent, uses
 * ProductCardFragmentModule, and injects ProductCardFragment.
 */
package com.dratavia.park.product.di.component;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.product.di.module.ProductCardFragmentModule;
import com.dratavia.park.product.ui.fragment.ProductCardFragment;

import dagger.Component;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = ProductCardFragmentModule.class
)
public interface ProductCardFragmentComponent {
    /**
     * Injects the fragment; scoped bindings are shared only within one instance of this component.
     */
    void inject(ProductCardFragment fragment);
}
