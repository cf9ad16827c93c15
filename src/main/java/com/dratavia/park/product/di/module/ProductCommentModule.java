/*
 * Makes the product comment screen's view and interactor available to a Dagger graph. The view
 * comes from the constructor, and the interactor is the ProductCommentInteractorImpl the graph
 * creates. Both are kept once per @ActivityScope component.
 */
package com.dratavia.park.product.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.product.contract.ProductCommentContract;
import com.dratavia.park.product.model.interactor.ProductCommentInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ProductCommentModule {

    private ProductCommentContract.View view;

    public ProductCommentModule(ProductCommentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductCommentContract.View provideProductCommentView() {
        return view;
    }

    @ActivityScope
    @Provides
    ProductCommentContract.Interactor provideProductCommentModel(ProductCommentInteractorImpl model) {
        // Binds the interface to its implementation; the graph has to know how to build
        // ProductCommentInteractorImpl.
        return model;
    }
}
