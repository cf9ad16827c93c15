/*
 * Makes the product card detail screen's view and interactor available to a Dagger graph. The view
 * is the object passed to the constructor, and the interactor is whichever
 * ProductCardDetailInteractorImpl the graph builds. Both are kept once per @ActivityScope
 * component.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.product.contract.ProductCardDetailContract;
import com.dratavia.park.product.model.interactor.ProductCardDetailInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ProductCardDetailModule {

    private ProductCardDetailContract.View view;

    public ProductCardDetailModule(ProductCardDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductCardDetailContract.View provideProductDetailView() {
        return view;
    }

    @ActivityScope
    @Provides
    ProductCardDetailContract.Interactor provideProductDetailModel(ProductCardDetailInteractorImpl model) {
        return model;
    }
}
