/*
 * Supplies the product-list screen's bindings. The view is whatever was given to the constructor,
 * and the interactor is the graph-built DiscountProductListInteractorImpl under its contract
 * interface. Both carry activity scope, so one instance of each is kept per component.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.DiscountProductListContract;
import com.dratavia.park.discount.model.interactor.DiscountProductListInteractorImpl;

import dagger.Provides;

@dagger.Module
public class DiscountProductListModule {

    private DiscountProductListContract.View view;

    public DiscountProductListModule(DiscountProductListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DiscountProductListContract.View provideProductListView(){
        return view;
    }


    @ActivityScope
    @Provides
    DiscountProductListContract.Interactor provideProductListModel(DiscountProductListInteractorImpl model){
        return model;
    }
}
