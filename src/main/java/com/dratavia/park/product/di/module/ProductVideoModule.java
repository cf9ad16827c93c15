/*
 * Makes the product video fragment's view and interactor available to a Dagger graph. It provides
 * the constructor's view and the ProductVideoInteractorImpl the graph builds, both kept once per
 * @FragmentScope component.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.product.contract.ProductVideoContract;
import com.dratavia.park.product.model.interactor.ProductVideoInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ProductVideoModule {

    private ProductVideoContract.View view;

    public ProductVideoModule(ProductVideoContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ProductVideoContract.View provideProductVideoView() {
        return view;
    }

    @FragmentScope
    @Provides
    ProductVideoContract.Interactor provideProductVideoModel(ProductVideoInteractorImpl model) {
        // Only the interface is visible to consumers; the graph must know how to build
        // ProductVideoInteractorImpl.
        return model;
    }
}
