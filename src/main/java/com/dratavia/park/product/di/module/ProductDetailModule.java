/*
 * Makes the product detail screen's view and interactor available to a Dagger graph. It returns
 * the view passed to the constructor and the ProductDetailInteractorImpl built by the graph, both
 * kept once per @ActivityScope component.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.product.contract.ProductDetailContract;
import com.dratavia.park.product.model.interactor.ProductDetailInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ProductDetailModule {

    private ProductDetailContract.View view;

    public ProductDetailModule(ProductDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductDetailContract.View provideProductDetailView() {
        return view;
    }

    @ActivityScope
    @Provides
    ProductDetailContract.Interactor provideProductDetailModel(ProductDetailInteractorImpl model) {
        // The implementation is exposed only as ProductDetailContract.Interactor, so the graph
        // must be able to construct ProductDetailInteractorImpl.
        return model;
    }
}
