/*
 * Supplies the product-detail screen's two bindings. The view is the object passed to the
 * constructor. The interactor is the DisProductDetailInteractorImpl the graph builds, exposed
 * under its contract interface. Both are activity-scoped, so one instance is shared per component.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.DisProductDetailContract;
import com.dratavia.park.discount.model.interactor.DisProductDetailInteractorImpl;

import dagger.Provides;

@dagger.Module
public class DisProductDetailModule {

    private DisProductDetailContract.View view;

    public DisProductDetailModule(DisProductDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DisProductDetailContract.View provideProductListView(){
        return view;
    }


    @ActivityScope
    @Provides
    DisProductDetailContract.Interactor provideProductListModel(DisProductDetailInteractorImpl impl){
        return impl;
    }
}
