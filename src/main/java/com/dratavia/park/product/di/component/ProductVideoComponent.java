/*
 * Declares a fragment-scoped component over ProductVideoModule and AppComponent that injects both
 * a video activity and a video fragment.
 */
package com.dratavia.park.product.di.component;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.product.di.module.ProductVideoModule;
import com.dratavia.park.product.ui.activity.ProductVideoActivity;
import com.dratavia.park.product.ui.fragment.ProductVideoFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class ,modules = ProductVideoModule.class)
public interface ProductVideoComponent {
    /**
     * Both targets share this component's scoped bindings, so one instance gives them the same
     * presenter.
     */
    void inject(ProductVideoActivity activity);
    void inject(ProductVideoFragment fragment);
}
