/*
 * Dagger module for the product-strategy detail screen that keeps the view given to its
 * constructor and exposes it, plus the injected interactor implementation under its contract type,
 * as @ActivityScope bindings.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.ProductStrategyDetailContract;
import com.dratavia.park.grow.model.iteractor.ProductStrategyDetailInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * 成长策略-产品策略-详情Moudle.java
 */
@Module
public class ProductStrategyDetailModule {

    private ProductStrategyDetailContract.View view;

    public ProductStrategyDetailModule(ProductStrategyDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductStrategyDetailContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ProductStrategyDetailContract.Interactor provideModel(ProductStrategyDetailInteractorImpl interactor) {
        return interactor;
    }
}
