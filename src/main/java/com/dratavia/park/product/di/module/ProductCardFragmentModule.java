/*
 * Makes the product card fragment's view and interactor available to a Dagger graph. The view is
 * the constructor argument, and the interactor is the ProductCardFragmentInteractorImpl the graph
 * constructs. Both are kept once per @FragmentScope component rather than per activity.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.product.contract.ProductCardFragmentContract;
import com.dratavia.park.product.model.interactor.ProductCardFragmentInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ProductCardFragmentModule {

    private ProductCardFragmentContract.View view;

    public ProductCardFragmentModule(ProductCardFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ProductCardFragmentContract.View provideProductFragmentView() {
        return view;
    }

    @FragmentScope
    @Provides
    ProductCardFragmentContract.Interactor provideProductFragmentModel(ProductCardFragmentInteractorImpl model) {
        // Only the interface type is exposed to injection sites; the implementation class must
        // itself be constructible by the graph.
        return model;
    }
}
