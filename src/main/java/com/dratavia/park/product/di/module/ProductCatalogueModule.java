/*
 * Makes the product catalogue screen's view and interactor available to a Dagger graph. It hands
 * out the view given at construction and the ProductCatalogueInteractorImpl the graph builds, each
 * held once per @ActivityScope component.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.product.contract.ProductCatalogueContract;
import com.dratavia.park.product.model.interactor.ProductCatalogueInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ProductCatalogueModule {

    private ProductCatalogueContract.View view;

    public ProductCatalogueModule(ProductCatalogueContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductCatalogueContract.View provideProductListView() {
        return view;
    }

    @ActivityScope
    @Provides
    ProductCatalogueContract.Interactor provideProductListModel(ProductCatalogueInteractorImpl model) {
        // Exposes the implementation under the contract interface, so consumers depend only on
        // ProductCatalogueContract.Interactor.
        return model;
    }
}
