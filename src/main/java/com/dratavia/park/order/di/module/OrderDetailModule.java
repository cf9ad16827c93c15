/*
 * Binds the view given at construction and the injected OrderDetailInteractorImpl to their
 * OrderDetailContract interfaces. Both bindings are ActivityScope, so a scoped component keeps one
 * instance of each.
 */
package com.dratavia.park.order.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.order.contract.OrderDetailContract;
import com.dratavia.park.order.model.interactor.OrderDetailInteractorImpl;

import dagger.Provides;

@dagger.Module
public class OrderDetailModule {

    /**
     * Returned unchanged on every request, so a null stored here is caught only by the view
     * factory's null check.
     */
    private OrderDetailContract.View view;

    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    OrderDetailContract.View providerOrderDetailView() {
        return view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.Interactor providerOrderDetailModel(OrderDetailInteractorImpl model) {
        return model;
    }
}
