/*
 * Makes the product list screen's view and interactor available to a Dagger graph: the
 * constructor's view and the graph-built ProductListInteractorImpl, each kept once per
 * @ActivityScope component.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.product.contract.ProductListContract;
import com.dratavia.park.product.model.interactor.ProductListInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ProductListModule {

    private ProductListContract.View view;

    public ProductListModule(ProductListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductListContract.View provideProductListView() {
        return view;
    }

    @ActivityScope
    @Provides
    ProductListContract.Interactor provideProductListModel(ProductListInteractorImpl model) {
        // Exposes the implementation through the contract interface; the graph must be able to
        // create ProductListInteractorImpl.
        return model;
    }
}
