/*
 * Dagger module for the product-strategy screen: it stores the view supplied at construction and
 * binds that view and the injected interactor implementation to their contract types, both
 * @ActivityScope.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.ProductStrategyContract;
import com.dratavia.park.grow.model.iteractor.ProductStrategyInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * 成长策略-产品策略Module
 */
@Module
public class ProductStrategyModule {

    private ProductStrategyContract.View view;

    public ProductStrategyModule(ProductStrategyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductStrategyContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ProductStrategyContract.Interactor provideModel(ProductStrategyInteractorImpl interactor) {
        return interactor;
    }
}
